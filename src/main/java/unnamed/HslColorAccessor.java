/*
 * Applies one of three calls to a fixed CTHslColorImpl, picked by the kind given at construction,
 * using the argument as an Integer index: kind 0 reads the hue offset at it, kind 1 inserts a new
 * alpha modulation there, other kinds read the tint.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTHslColorImpl;

public final class HslColorAccessor implements Function {
    public final int kind;
    public final CTHslColorImpl target;

    public HslColorAccessor(CTHslColorImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        CTHslColorImpl target = this.target;
        switch (kind) {
            case 0: {
                return target.getHueOffArray(((Integer) obj).intValue());
            }
            case 1: {
                return target.insertNewAlphaMod(((Integer) obj).intValue());
            }
            default: {
                return target.getTintArray(((Integer) obj).intValue());
            }
        }
    }
}
