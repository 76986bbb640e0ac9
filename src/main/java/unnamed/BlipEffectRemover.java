/*
 * Wraps a CTBlipImpl as a Consumer of Integer indexes. Each call removes the child element at that
 * index, and the flag chosen at construction fixes which kind of element is removed.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBlipImpl;

public final class BlipEffectRemover implements Consumer {
    public final int flag;

    public final CTBlipImpl blip;

    public BlipEffectRemover(CTBlipImpl cTBlipImpl, int flag) {
        this.flag = flag;
        this.blip = cTBlipImpl;
    }

    @Override
    public final void accept(Object obj) {
        int mode = this.flag;
        CTBlipImpl cTBlipImpl = this.blip;
        // The argument must be an Integer. A null argument throws NullPointerException on
        // unboxing.
        int intValue = ((Integer) obj).intValue();
        // Flag 0 removes an alpha-ceiling entry, and every other flag value removes an
        // alpha-mod-fix entry.
        switch (mode) {
            case 0:
                cTBlipImpl.removeAlphaCeiling(intValue);
                return;
            default:
                cTBlipImpl.removeAlphaModFix(intValue);
                return;
        }
    }
}
