/*
 * Wraps one HSL color XML bean as a Function from an Integer index, with the action code choosing
 * the call: 0 gets a hue element, 1 inserts a green element, 2 gets a gamma element, and any other
 * code inserts a red element.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTHslColorImpl;

public final class HslColorIndexFunction implements Function {
    public final int action;
    public final CTHslColorImpl impl;

    public HslColorIndexFunction(CTHslColorImpl cTHslColorImpl, int i) {
        this.action = i;
        this.impl = cTHslColorImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.action;
        CTHslColorImpl cTHslColorImpl = this.impl;
        // A null argument fails here with NullPointerException during unboxing.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return cTHslColorImpl.getHueArray(intValue);
            case 1:
                return cTHslColorImpl.insertNewGreen(intValue);
            case 2:
                return cTHslColorImpl.getGammaArray(intValue);
            default:
                return cTHslColorImpl.insertNewRed(intValue);
        }
    }
}
