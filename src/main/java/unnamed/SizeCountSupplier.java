/*
 * Supplier bound to one CTHdrFtrImpl that returns one array size, boxed. Kind 0 gives
 * sizeOfMoveToRangeEndArray, and any other kind gives sizeOfCustomXmlMoveFromRangeStartArray. The
 * size is read at each get call, not when the supplier is built.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;

public final class SizeCountSupplier implements Supplier {

    public final int kind;
    public final CTHdrFtrImpl target;

    public SizeCountSupplier(CTHdrFtrImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        CTHdrFtrImpl target = this.target;
        switch (kind) {
            case 0:
                return target.sizeOfMoveToRangeEndArray();
            default:
                return target.sizeOfCustomXmlMoveFromRangeStartArray();
        }
    }
}
