/*
 * Supplies a count of children in a document body as a boxed Integer. Kind 0 counts permission-end
 * elements, and any other kind counts move-to-range-end elements.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;

public final class BodyArraySizeSupplier implements Supplier {
    public final int kind;
    public final CTBodyImpl body;

    public BodyArraySizeSupplier(CTBodyImpl cTBodyImpl, int i) {
        this.kind = i;
        this.body = cTBodyImpl;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return this.body.sizeOfPermEndArray();
            default:
                return this.body.sizeOfMoveToRangeEndArray();
        }
    }
}
