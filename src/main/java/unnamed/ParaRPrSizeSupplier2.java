/*
 * A Supplier that returns one array count from the wrapped paragraph run properties, chosen by
 * kind. Kind 0 gives sizeOfFitTextArray and any other kind gives sizeOfSpecVanishArray. The result
 * is boxed as an Integer.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrOriginalImpl;

public final class ParaRPrSizeSupplier2 implements Supplier {
    public final int kind;
    public final CTParaRPrOriginalImpl paraRPr;

    public ParaRPrSizeSupplier2(CTParaRPrOriginalImpl cTParaRPrOriginalImpl, int n) {
        this.kind = n;
        this.paraRPr = cTParaRPrOriginalImpl;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            default: {
                return this.paraRPr.sizeOfSpecVanishArray();
            }
            // Case 0 breaks out of the switch to the fit-text count below. Every other kind takes
            // the default branch.
            case 0: 
        }
        return this.paraRPr.sizeOfFitTextArray();
    }
}
