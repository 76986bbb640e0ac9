/*
 * Reports, boxed as an Integer, the current count of one repeated child of a CTParaRPrImpl: kind 0
 * counts outline entries, kind 1 bCs entries, and any other kind specVanish entries.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;

public final class ParaRPrSizeSupplier7 implements Supplier {
    public final int kind;
    public final CTParaRPrImpl paraRPr;

    public ParaRPrSizeSupplier7(CTParaRPrImpl cTParaRPrImpl, int i) {
        this.kind = i;
        this.paraRPr = cTParaRPrImpl;
    }

    @Override
    public final Object get() {
        int sizeOfSpecVanishArray;
        // Any kind other than 0 or 1, negative values included, reads the specVanish count.
        switch (this.kind) {
            case 0:
                sizeOfSpecVanishArray = this.paraRPr.sizeOfOutlineArray();
                break;
            case 1:
                sizeOfSpecVanishArray = this.paraRPr.sizeOfBCsArray();
                break;
            default:
                sizeOfSpecVanishArray = this.paraRPr.sizeOfSpecVanishArray();
                break;
        }
        // Integer.valueOf may return a shared cached box for small counts, so compare results with
        // equals rather than ==.
        return Integer.valueOf(sizeOfSpecVanishArray);
    }
}
