/*
 * Removes the element at an Integer index from a CTParaRPrOriginalImpl: kind 0 removes a vanish
 * entry, kind 1 an oMath entry, and any other kind an rtl entry.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrOriginalImpl;

public final class ParaRPrOriginalRemover implements Consumer {
    public final int kind;
    public final CTParaRPrOriginalImpl paraRPr;

    public ParaRPrOriginalRemover(CTParaRPrOriginalImpl cTParaRPrOriginalImpl, int i) {
        this.kind = i;
        this.paraRPr = cTParaRPrOriginalImpl;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // The index is unboxed before the call, so a null argument throws
                // NullPointerException and nothing is removed.
                this.paraRPr.removeVanish(((Integer) obj).intValue());
                return;
            case 1:
                this.paraRPr.removeOMath(((Integer) obj).intValue());
                return;
            default:
                this.paraRPr.removeRtl(((Integer) obj).intValue());
                return;
        }
    }
}
