/*
 * Returns one of three element counts from the wrapped CTParaRPrOriginalImpl, boxed as Integer:
 * size entries for kind 0, highlight entries for kind 1, and BCs entries for every other kind.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrOriginalImpl;

public final class SizeSupplier6 implements Supplier {
    public final int kind;
    public final CTParaRPrOriginalImpl impl;

    public SizeSupplier6(CTParaRPrOriginalImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public final Object get() {
        int n = 0;
        CTParaRPrOriginalImpl cTParaRPrOriginalImpl = this.impl;
        // Kind is fixed at construction, so repeated get calls always count the same array and
        // reflect its current size.
        switch (this.kind) {
            case 0:  {
                n = cTParaRPrOriginalImpl.sizeOfSzArray();
                break;
            }
            case 1:  {
                n = cTParaRPrOriginalImpl.sizeOfHighlightArray();
                break;
            }
            default:  {
                n = cTParaRPrOriginalImpl.sizeOfBCsArray();
                break;
            }
        }
        return n;
    }
}
