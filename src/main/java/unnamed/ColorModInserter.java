/*
 * Function from an Integer index to a child newly inserted at that position in a preset-color XML
 * bean. Kind 0 inserts a hue offset, and any other kind inserts a luminance modulation.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;

public final class ColorModInserter implements Function {
    public final int kind;
    public final CTPresetColorImpl target;

    public ColorModInserter(CTPresetColorImpl pr, int kind) {

        this.kind = kind;
        this.target = pr;
    }

    @Override
    public final Object apply(Object object) {
        int kind = this.kind;
        CTPresetColorImpl target = this.target;
        // A null index throws NullPointerException on unboxing.
        int n = (Integer) object;
        switch (kind) {
            case 0:
                return target.insertNewHueOff(n);
            default:
                return target.insertNewLumMod(n);
        }
    }
}
