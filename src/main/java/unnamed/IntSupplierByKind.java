package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;

/**
 * Kind 0 counts the NoProof array; any other kind uses sizeOfIArray. The count is read fresh on
 * each call.
 */
public final class IntSupplierByKind implements Supplier {
    public final int kind;
    public final CTRPrOriginalImpl target;

    public IntSupplierByKind(CTRPrOriginalImpl cTRPrOriginalImpl, int i) {
        this.kind = i;
        this.target = cTRPrOriginalImpl;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                return Integer.valueOf(this.target.sizeOfNoProofArray());
            default:
                return Integer.valueOf(this.target.sizeOfIArray());
        }
    }
}
