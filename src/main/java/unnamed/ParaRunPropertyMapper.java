/*
 * Maps a position to a paragraph run-property element, chosen by index. Index 0 reads the existing
 * ICs element, while 1, 2 and any other value insert and return a new Rtl, EastAsianLayout or Shd
 * element at that position.
 */
package unnamed;

import java.util.function.Function;

public final class ParaRunPropertyMapper implements Function {
    public final int index;
    public final org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl paraRPr;

    public ParaRunPropertyMapper(org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl cTParaRPrImpl, int i) {
        this.index = i;
        this.paraRPr = cTParaRPrImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int viewCount = this.index;
        org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl cTParaRPrImpl = this.paraRPr;
        int intValue = ((Integer) obj).intValue();
        if (viewCount == 0) {
            return cTParaRPrImpl.getICsArray(intValue);
        }
        if (viewCount == 1) {
            return cTParaRPrImpl.insertNewRtl(intValue);
        }
        // Any index outside 0 to 2, such as 5, inserts Shd.
        if (viewCount != 2) {
            return cTParaRPrImpl.insertNewShd(intValue);
        }
        return cTParaRPrImpl.insertNewEastAsianLayout(intValue);
    }
}
