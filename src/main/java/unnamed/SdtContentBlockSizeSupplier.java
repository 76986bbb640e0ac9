/*
 * Supplies the current size of one array of a content-block bean as a boxed Integer. Kind 0 counts
 * move-from elements, and any other kind counts custom XML move-from range starts.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;

public final class SdtContentBlockSizeSupplier implements Supplier {
    public final int kind;
    public final CTSdtContentBlockImpl impl;

    public SdtContentBlockSizeSupplier(CTSdtContentBlockImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        CTSdtContentBlockImpl impl = this.impl;
        switch (kind) {
            // The numbering differs from SdtContentBlockFunction, whose kind 1 reads this array.
            case 0:
                return Integer.valueOf(impl.sizeOfMoveFromArray());
            default:
                return Integer.valueOf(impl.sizeOfCustomXmlMoveFromRangeStartArray());
        }
    }
}
