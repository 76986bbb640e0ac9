/*
 * Wraps a fixed CTBodyImpl as a Supplier that reports, boxed as an Integer, how many elements of
 * one repeated child kind the body currently holds; the code given at construction picks the kind.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;

public final class BodySizeSupplier implements Supplier {
    public final int type;
    public final CTBodyImpl body;

    public BodySizeSupplier(CTBodyImpl cTBodyImpl, int i) {
        this.type = i;
        this.body = cTBodyImpl;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int i = this.type;
        CTBodyImpl cTBodyImpl = this.body;
        switch (i) {
            case 0:
                return Integer.valueOf(cTBodyImpl.sizeOfSdtArray());
            // Any code other than 0 counts custom XML move-from range ends. The count is read on
            // each get, so it reflects later edits to the body.
            default:
                return Integer.valueOf(cTBodyImpl.sizeOfCustomXmlMoveFromRangeEndArray());
        }
    }
}
