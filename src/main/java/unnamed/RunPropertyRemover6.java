/*
 * Removes the entry at an Integer index from a CTRPrOriginalImpl's fit-text, vanish or
 * snap-to-grid list, with the list chosen once by the constructor's mode.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;

public final class RunPropertyRemover6 implements Consumer {
    public final int mode;
    public final CTRPrOriginalImpl target;

    public RunPropertyRemover6(CTRPrOriginalImpl cTRPrOriginalImpl, int i) {
        this.mode = i;
        this.target = cTRPrOriginalImpl;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int i = this.mode;
        CTRPrOriginalImpl cTRPrOriginalImpl = this.target;
        // The argument must be a non-null Integer. A null or another type throws before anything
        // is removed, so the target is left unchanged.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                cTRPrOriginalImpl.removeFitText(intValue);
                return;
            case 1:
                cTRPrOriginalImpl.removeVanish(intValue);
                return;
            // Every mode other than 0 and 1 removes from the snap-to-grid list; for example, mode
            // 2 or -1 does.
            default:
                cTRPrOriginalImpl.removeSnapToGrid(intValue);
                return;
        }
    }
}
