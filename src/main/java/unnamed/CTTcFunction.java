/*
 * Adapts a CTTcImpl to a Function from an Integer index: selector 0 inserts a new moveTo element
 * at that index and returns it, and other selectors read the customXmlMoveToRangeEnd element
 * there.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTcImpl;

public final class CTTcFunction implements Function {
    public final int selector;
    public final CTTcImpl target;

    public CTTcFunction(CTTcImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(Object value) {
        int selector = this.selector;
        CTTcImpl target = this.target;
        // A null input fails on unboxing.
        int intValue = (Integer) value;
        switch (selector) {
            case 0:
                return target.insertNewMoveTo(intValue);
            default:
                return target.getCustomXmlMoveToRangeEndArray(intValue);
        }
    }
}
