/*
 * Uses an Integer argument as a position in a CTSRgbColorImpl: index 0 inserts a new lumOff
 * element there, and any other index returns the sat element found there.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSRgbColorImpl;

public final class SRgbColorFunction2 implements Function {
    public final int index;
    public final CTSRgbColorImpl color;

    public SRgbColorFunction2(CTSRgbColorImpl color, int index) {
        this.index = index;
        this.color = color;
    }

    @Override
    public final Object apply(Object value) {
        int index = this.index;
        CTSRgbColorImpl color = this.color;
        // Unboxing means a null argument throws before either branch runs.
        int intValue = (Integer) value;
        switch (index) {
            case 0:
                return color.insertNewLumOff(intValue);
            default:
                return color.getSatArray(intValue);
        }
    }
}
