/*
 * Exposes the current element count of one repeated run-property child of a fixed CTParaRPrImpl as
 * a Supplier of Integer; the constructor's code chooses small caps, w or vanish.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;

public final class ParagraphPropsSizeSupplier implements Supplier {
    public final int type;
    public final CTParaRPrImpl paragraphProps;

    public ParagraphPropsSizeSupplier(CTParaRPrImpl cTParaRPrImpl, int i) {
        this.type = i;
        this.paragraphProps = cTParaRPrImpl;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int i = this.type;
        CTParaRPrImpl cTParaRPrImpl = this.paragraphProps;
        switch (i) {
            case 0:
                return Integer.valueOf(cTParaRPrImpl.sizeOfSmallCapsArray());
            case 1:
                return Integer.valueOf(cTParaRPrImpl.sizeOfWArray());
            // Codes other than 0 and 1, including negatives, all fall through to the vanish count.
            // Each get queries the properties again rather than caching the count.
            default:
                return Integer.valueOf(cTParaRPrImpl.sizeOfVanishArray());
        }
    }
}
