/*
 * Adapts the indexed saturation setters of one CTHslColorImpl to a BiConsumer taking an Integer
 * index and a CTPercentage. Mode 0 calls setSatModArray, and every other mode calls
 * setSatOffArray.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTHslColorImpl;

public final class HslSatSetter implements BiConsumer {
    public final int mode;
    public final CTHslColorImpl color;

    public HslSatSetter(CTHslColorImpl color, int i) {
        this.mode = i;
        this.color = color;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        int mode = this.mode;
        CTHslColorImpl color = this.color;
        // Unboxing throws NullPointerException on a null index, and a non-Integer first argument
        // throws ClassCastException.
        int intValue = (Integer) obj;
        CTPercentage percentage = (CTPercentage) obj2;
        switch (mode) {
            case 0:
                color.setSatModArray(intValue, percentage);
                break;
            default:
                color.setSatOffArray(intValue, percentage);
                break;
        }
    }
}
