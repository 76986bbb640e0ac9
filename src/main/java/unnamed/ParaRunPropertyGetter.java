/*
 * Returns a run-property element of a CTParaRPrOriginal by position, chosen by index. Index 0
 * gives Sz, 1 gives Highlight, 2 inserts a new Em element at that position and returns it, and any
 * other value gives the BCs entry.
 */
package unnamed;

import java.util.function.Function;

public final class ParaRunPropertyGetter implements Function {
    public final int index;
    public final org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrOriginalImpl paraRPr;

    public ParaRunPropertyGetter(org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrOriginalImpl cTParaRPrOriginalImpl, int i) {
        this.index = i;
        this.paraRPr = cTParaRPrOriginalImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int viewCount = this.index;
        org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrOriginalImpl cTParaRPrOriginalImpl = this.paraRPr;
        int intValue = ((Integer) obj).intValue();
        if (viewCount == 0) {
            return cTParaRPrOriginalImpl.getSzArray(intValue);
        }
        if (viewCount == 1) {
            return cTParaRPrOriginalImpl.getHighlightArray(intValue);
        }
        // Index 2 is tested last, so 3 and -1 both fall through to the BCs lookup.
        if (viewCount != 2) {
            return cTParaRPrOriginalImpl.getBCsArray(intValue);
        }
        return cTParaRPrOriginalImpl.insertNewEm(intValue);
    }
}
