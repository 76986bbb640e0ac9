/*
 * Function from an Integer index to an element of one CTParaRPrOriginalImpl, chosen by the
 * operation code. Codes 0 and 1 and any unlisted code insert a new child and return it, while code
 * 2 returns the Cs entry already at that index instead of adding one.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrOriginalImpl;

public final class ParaRPrOriginalFunction implements Function {
    public final int operation;
    public final CTParaRPrOriginalImpl target;

    public ParaRPrOriginalFunction(CTParaRPrOriginalImpl cTParaRPrOriginalImpl, int operation) {
        this.operation = operation;
        this.target = cTParaRPrOriginalImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int operation = this.operation;
        CTParaRPrOriginalImpl cTParaRPrOriginalImpl = this.target;
        int intValue = ((Integer) obj).intValue();
        switch (operation) {
            case 0:
                return cTParaRPrOriginalImpl.insertNewOutline(intValue);
            case 1:
                return cTParaRPrOriginalImpl.insertNewRFonts(intValue);
            case 2:
                return cTParaRPrOriginalImpl.getCsArray(intValue);
            default:
                return cTParaRPrOriginalImpl.insertNewSpacing(intValue);
        }
    }
}
