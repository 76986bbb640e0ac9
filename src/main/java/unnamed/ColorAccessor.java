/*
 * Function adapter that takes a boxed int position and runs one of four indexed operations on a
 * CTSystemColorImpl, chosen by the selector fixed at construction.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSystemColorImpl;

public final class ColorAccessor implements Function {
    public final int selector;
    public final CTSystemColorImpl target;

    public ColorAccessor(CTSystemColorImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(Object position) {
        int selector = this.selector;
        CTSystemColorImpl target = this.target;
        // Unboxing throws NullPointerException on null and ClassCastException on an argument that
        // is not an Integer.
        int intValue = (Integer) position;
        switch (selector) {
            case 0:
                return target.getCompArray(intValue);
            case 1:
                return target.insertNewLumOff(intValue);
            case 2:
                return target.getAlphaModArray(intValue);
            // Every selector other than 0, 1 and 2 lands here, so an unexpected value inserts a
            // new element instead of failing.
            default:
                return target.insertNewSatOff(intValue);
        }
    }
}
