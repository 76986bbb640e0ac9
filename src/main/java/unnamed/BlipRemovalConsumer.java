/*
 * Adapts removals on a CTBlipImpl to a Consumer of Integer indices. Mode 0 calls removeBiLevel,
 * and any other mode calls removeClrChange, with the unboxed value as the index.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBlipImpl;

public final class BlipRemovalConsumer implements Consumer {
    public final int mode;
    public final CTBlipImpl target;

    public BlipRemovalConsumer(CTBlipImpl cTBlipImpl, int i) {
        this.mode = i;
        this.target = cTBlipImpl;
    }

    @Override // java.util.function.Consumer
    public final void accept(java.lang.Object obj) {
        int mode = this.mode;
        CTBlipImpl target = this.target;
        int value = (java.lang.Integer) obj;
        // A null argument fails when it is unboxed above, before either removal runs.
        switch (mode) {
            case 0:
                target.removeBiLevel(value);
                return;
            default:
                target.removeClrChange(value);
                return;
        }
    }
}
