/*
 * Maps an int index to an insert call on a fixed CTSdtContentRunImpl and returns the newly
 * inserted element.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;

public final class SdtContentRunIntFunction implements Function {
    public final int selector;

    public final CTSdtContentRunImpl target;

    public SdtContentRunIntFunction(final CTSdtContentRunImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(final Object o) {
        final int selector = this.selector;
        final CTSdtContentRunImpl target = this.target;
        final int intValue = (int)o;
        // Selector 0 calls insertNewCustomXml and any other value, such as 1, calls
        // insertNewMoveToRangeStart, both at the unboxed index.
        switch (selector) {
            default: {
                return target.insertNewMoveToRangeStart(intValue);
            }
            case 0: {
                return target.insertNewCustomXml(intValue);
            }
        }
    }
}
