/*
 * Supplies the current count of one child list of a Word paragraph run-properties element, boxed
 * as an Integer; the kind fixed at construction picks the list.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;

public final class ParaSizeSupplier implements Supplier {
    public final int kind;
    public final CTParaRPrImpl target;

    public ParaSizeSupplier(CTParaRPrImpl cTParaRPrImpl, int i) {
        this.kind = i;
        this.target = cTParaRPrImpl;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int id = this.kind;
        CTParaRPrImpl cTParaRPrImpl = this.target;
        // Kind 0 counts position entries, kind 1 border entries, and any other kind
        // vertical-alignment entries.
        switch (id) {
            case 0:
                return Integer.valueOf(cTParaRPrImpl.sizeOfPositionArray());
            case 1:
                return Integer.valueOf(cTParaRPrImpl.sizeOfBdrArray());
            default:
                return Integer.valueOf(cTParaRPrImpl.sizeOfVertAlignArray());
        }
    }
}
