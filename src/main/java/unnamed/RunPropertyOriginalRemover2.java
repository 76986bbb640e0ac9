/*
 * Consumer that removes one child at the given Integer index from an original run-properties
 * element: kind 0 removes a position, 1 an east-Asian layout and any other kind a BCs element. The
 * index is unboxed first, so a null argument throws NullPointerException before any removal.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;

public final class RunPropertyOriginalRemover2 implements Consumer {

    public final int kind;
    public final CTRPrOriginalImpl run;

    public RunPropertyOriginalRemover2(CTRPrOriginalImpl cTRPrOriginalImpl, int i) {
        this.kind = i;
        this.run = cTRPrOriginalImpl;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        CTRPrOriginalImpl cTRPrOriginalImpl = this.run;
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                cTRPrOriginalImpl.removePosition(intValue);
                return;
            case 1:
                cTRPrOriginalImpl.removeEastAsianLayout(intValue);
                return;
            default:
                cTRPrOriginalImpl.removeBCs(intValue);
                return;
        }
    }
}
