/*
 * Exposes one of four CTHslColorImpl calls as a Function taking an Integer, chosen by kind: 0
 * insertNewLumMod, 1 insertNewHue, 2 getSatModArray, any other getSatOffArray, and returns the
 * call's result.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTHslColorImpl;

public final class HslColorFunction5 implements Function {
    public final int kind;

    public final CTHslColorImpl color;

    public HslColorFunction5(CTHslColorImpl color, int kind) {
        this.kind = kind;
        this.color = color;
    }

    @Override
    public final Object apply(Object value) {
        // A null or non-Integer value throws before any call.
        int i = (Integer) value;
        switch (kind) {
            case 0: {
                return this.color.insertNewLumMod(i);
            }
            case 1: {
                return this.color.insertNewHue(i);
            }
            case 2: {
                return this.color.getSatModArray(i);
            }
            default: {
                return this.color.getSatOffArray(i);
            }
        }
    }
}
