/*
 * Adapts three CTHslColorImpl calls to a java.util.function.Function over an Integer index, with
 * kind choosing the call: 0 inserts a hue offset, 1 reads a shade, and any other value inserts a
 * tint.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTHslColorImpl;

public final class HslColorFunction implements Function {
    public final int kind;
    public final CTHslColorImpl color;

    public HslColorFunction(CTHslColorImpl color, int kind) {
        this.kind = kind;
        this.color = color;
    }

    @Override
    public final Object apply(Object obj) {
        // An argument that is not an Integer throws ClassCastException before any call is made.
        switch (this.kind) {
            case 0:
                return this.color.insertNewHueOff(((Integer) obj).intValue());
            case 1:
                return this.color.getShadeArray(((Integer) obj).intValue());
            default:
                return this.color.insertNewTint(((Integer) obj).intValue());
        }
    }
}
