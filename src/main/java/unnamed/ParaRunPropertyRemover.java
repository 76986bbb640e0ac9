/*
 * Deletes a paragraph run-property element at a given position, chosen by index: 0 removes Rtl, 1
 * EastAsianLayout, and any other value Shd.
 */
package unnamed;

import java.util.function.Consumer;

public final class ParaRunPropertyRemover implements Consumer {
    public final int index;
    public final org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl paraRPr;

    public ParaRunPropertyRemover(org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl cTParaRPrImpl, int i) {
        this.index = i;
        this.paraRPr = cTParaRPrImpl;
    }

    @Override
    public final void accept(Object obj) {
        int viewCount = this.index;
        org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl cTParaRPrImpl = this.paraRPr;
        int intValue = ((Integer) obj).intValue();
        // These codes differ from the inserting mapper's, where EastAsianLayout is 2 and Shd the
        // fallback; here index 2 removes Shd.
        if (viewCount == 0) {
            cTParaRPrImpl.removeRtl(intValue);
        } else if (viewCount != 1) {
            cTParaRPrImpl.removeShd(intValue);
        } else {
            cTParaRPrImpl.removeEastAsianLayout(intValue);
        }
    }
}
