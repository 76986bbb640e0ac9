/*
 * Supplies a child count from a header or footer element, with the kind fixed at construction
 * choosing which child array is counted.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;

public final class HdrFtrCountSupplier implements Supplier {
    public final int kind;
    public final CTHdrFtrImpl hdrFtr;

    public HdrFtrCountSupplier(CTHdrFtrImpl hdrFtr, int kind) {
        this.kind = kind;
        this.hdrFtr = hdrFtr;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        CTHdrFtrImpl hdrFtr = this.hdrFtr;
        // Kind 0 counts altChunk children; every other kind, such as 1, counts sdt children, and
        // the count comes back boxed as an Integer.
        switch (i) {
            case 0:
                return Integer.valueOf(hdrFtr.sizeOfAltChunkArray());
            default:
                return Integer.valueOf(hdrFtr.sizeOfSdtArray());
        }
    }
}
