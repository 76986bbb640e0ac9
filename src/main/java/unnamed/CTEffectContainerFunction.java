/*
 * Adapts a CTEffectContainerImpl to a Function taking an Integer index: selector 0 reads the
 * relOff element at that index, and any other selector inserts a new xfrm element there and
 * returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectContainerImpl;

public final class CTEffectContainerFunction implements Function {
    public final int selector;
    public final CTEffectContainerImpl target;

    public CTEffectContainerFunction(CTEffectContainerImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(Object value) {
        int selector = this.selector;
        CTEffectContainerImpl target = this.target;
        // A null input throws NullPointerException on unboxing.
        int intValue = (Integer) value;
        switch (selector) {
            case 0:
                return target.getRelOffArray(intValue);
            default:
                return target.insertNewXfrm(intValue);
        }
    }
}
