/*
 * Adapts one of three methods of the CTSRgbColorImpl given at construction into a Function that
 * takes an Integer index, with the fixed mode choosing which method apply calls.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSRgbColorImpl;

public final class ColorComponentFunction implements Function {
    public final int mode;
    public final CTSRgbColorImpl target;

    public ColorComponentFunction(CTSRgbColorImpl target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(Object value) {
        int mode = this.mode;
        CTSRgbColorImpl target = this.target;
        int intValue = ((Integer) value).intValue();
        // Mode 0 reads a blueOff element, mode 1 inserts a new satMod at the index, and any other
        // mode reads a hue element; a null or non-Integer argument fails above.
        switch (mode) {
            case 0:
                return target.getBlueOffArray(intValue);
            case 1:
                return target.insertNewSatMod(intValue);
            default:
                return target.getHueArray(intValue);
        }
    }
}
