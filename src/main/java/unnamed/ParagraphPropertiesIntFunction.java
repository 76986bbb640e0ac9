/*
 * Maps an int index to an array element of a fixed CTParaRPrImpl, with the selector chosen at
 * construction deciding which array is read.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;

public final class ParagraphPropertiesIntFunction implements Function {
    public final int selector;

    public final CTParaRPrImpl target;

    public ParagraphPropertiesIntFunction(final CTParaRPrImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }
    
    @Override
    public final Object apply(final Object o) {
        final int selector = this.selector;
        final CTParaRPrImpl target = this.target;
        // A null input throws NullPointerException on unboxing.
        final int intValue = (int)o;
        // Selector 0 reads getPositionArray, 1 reads getBdrArray, and any other value, such as 5,
        // reads getVertAlignArray, each at the given index.
        switch (selector) {
            default: {
                return target.getVertAlignArray(intValue);
            }
            case 1: {
                return target.getBdrArray(intValue);
            }
            case 0: {
                return target.getPositionArray(intValue);
            }
        }
    }
}
