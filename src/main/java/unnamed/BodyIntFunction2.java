/*
 * Maps an int index to one call on a fixed CTBodyImpl, with the selector chosen at construction
 * deciding which call runs.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;

public final class BodyIntFunction2 implements Function {
    public final int selector;

    public final CTBodyImpl target;

    public BodyIntFunction2(final CTBodyImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(final Object o) {
        final int selector = this.selector;
        final CTBodyImpl target = this.target;
        // The argument is unboxed here, so a null input throws NullPointerException before any
        // call is made.
        final int intValue = (int)o;
        // Selector 0 calls getDelArray, 1 calls insertNewTbl, and any other value, such as 2 or
        // -1, calls insertNewCustomXmlMoveToRangeStart, each at the given index.
        switch (selector) {
            default: {
                return target.insertNewCustomXmlMoveToRangeStart(intValue);
            }
            case 1: {
                return target.insertNewTbl(intValue);
            }
            case 0: {
                return target.getDelArray(intValue);
            }
        }
    }
}
