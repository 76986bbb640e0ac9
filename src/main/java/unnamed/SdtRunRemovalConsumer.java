/*
 * Adapts removals on a CTSdtContentRunImpl to a Consumer of Integer indices. Mode 0 calls
 * removeSdt, and every other mode calls removeDir, with the unboxed value as the index.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;

public final class SdtRunRemovalConsumer implements Consumer {
    public final int mode;
    public final CTSdtContentRunImpl target;

    public SdtRunRemovalConsumer(CTSdtContentRunImpl cTSdtContentRunImpl, int i) {
        this.mode = i;
        this.target = cTSdtContentRunImpl;
    }

    @Override // java.util.function.Consumer
    public final void accept(java.lang.Object obj) {
        int mode = this.mode;
        CTSdtContentRunImpl target = this.target;
        int value = (java.lang.Integer) obj;
        // Only 0 is tested, so modes such as 1 or -3 all take the removeDir branch.
        switch (mode) {
            case 0:
                target.removeSdt(value);
                return;
            default:
                target.removeDir(value);
                return;
        }
    }
}
