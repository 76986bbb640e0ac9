/*
 * Supplies one CTParaRPrImpl count as an Integer, picked by the fixed selector: 0 gives the Rtl
 * array count, 1 the EastAsianLayout array count, and any other value the Shd array count.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;

public final class ParaRPrCountSupplier implements Supplier {
    public final CTParaRPrImpl paraRPr;
    public final int selector;

    public ParaRPrCountSupplier(CTParaRPrImpl cTParaRPrImpl, int i) {
        // The selector is not checked; any value outside the listed cases falls to the default.
        this.selector = i;
        this.paraRPr = cTParaRPrImpl;
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                return Integer.valueOf(this.paraRPr.sizeOfRtlArray());
            case 1:
                return Integer.valueOf(this.paraRPr.sizeOfEastAsianLayoutArray());
            default:
                return Integer.valueOf(this.paraRPr.sizeOfShdArray());
        }
    }
}
