/*
 * Consumer that removes one child at the given Integer index from run properties: kind 0 removes a
 * Shd, 1 an OMath and any other kind a position. A null argument throws on unboxing before the
 * element is touched.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl;

public final class RunPropertyRemover9 implements Consumer {

    public final int kind;
    public final CTRPrImpl run;

    public RunPropertyRemover9(CTRPrImpl cTRPrImpl, int i) {
        this.kind = i;
        this.run = cTRPrImpl;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        CTRPrImpl cTRPrImpl = this.run;
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                cTRPrImpl.removeShd(intValue);
                return;
            case 1:
                cTRPrImpl.removeOMath(intValue);
                return;
            default:
                cTRPrImpl.removePosition(intValue);
                return;
        }
    }
}
