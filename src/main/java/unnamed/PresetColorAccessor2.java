/*
 * Function over one preset-color element that takes an Integer position: kind 0 reads the hue-mod
 * child there, 1 inserts a new gamma child there and returns it, and any other kind reads the
 * green-offset child.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;

public final class PresetColorAccessor2 implements Function {

    public final int kind;
    public final CTPresetColorImpl color;

    public PresetColorAccessor2(CTPresetColorImpl color, int kind) {
        this.kind = kind;
        this.color = color;
    }

    @Override
    public final Object apply(Object index) {
        switch (this.kind) {
            case 0:
                return this.color.getHueModArray((Integer) index);
            case 1:
                return this.color.insertNewGamma((int) index);
            default:
                return this.color.getGreenOffArray((Integer) index);
        }
    }
}
