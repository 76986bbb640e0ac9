/*
 * Removes one child modifier, by its list position, from a scRgb color element; the index field
 * fixed at construction picks the kind that accept() removes.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTScRgbColorImpl;

public final class ColorModifierRemover2 implements Consumer {

    public final int index;
    public final CTScRgbColorImpl target;

    public ColorModifierRemover2(CTScRgbColorImpl cTScRgbColorImpl, int i) {
        this.index = i;
        this.target = cTScRgbColorImpl;
    }

    @Override
    public final void accept(Object obj) {
        // A nonzero index removes alphaOff and zero removes satMod; a non-Integer argument throws
        // ClassCastException.
        if (this.index != 0) {
            this.target.removeAlphaOff(((Integer) obj).intValue());
        } else {
            this.target.removeSatMod(((Integer) obj).intValue());
        }
    }
}
