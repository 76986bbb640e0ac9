/*
 * Maps an Integer position to an element of a CTRPrOriginalImpl. Modes 0, 1 and 2 insert a new
 * size, double-strike or effect child at that position, mode 3 reads the vertical-align array, and
 * any other mode inserts an outline.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;

public final class RunPropertyFunction5 implements Function {
    public final int mode;
    public final CTRPrOriginalImpl target;

    public RunPropertyFunction5(CTRPrOriginalImpl cTRPrOriginalImpl, int i) {
        this.mode = i;
        this.target = cTRPrOriginalImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.mode;
        CTRPrOriginalImpl cTRPrOriginalImpl = this.target;
        // A null argument throws NullPointerException here, before any child is created.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return cTRPrOriginalImpl.insertNewSz(intValue);
            case 1:
                return cTRPrOriginalImpl.insertNewDstrike(intValue);
            case 2:
                return cTRPrOriginalImpl.insertNewEffect(intValue);
            // Mode 3 is the one branch that fetches an existing entry instead of inserting a new
            // one.
            case 3:
                return cTRPrOriginalImpl.getVertAlignArray(intValue);
            // Every mode above 3, and any negative mode, inserts a new outline element.
            default:
                return cTRPrOriginalImpl.insertNewOutline(intValue);
        }
    }
}
