/*
 * Supplies the count of one repeated child list of a CTParaRPrOriginalImpl, with kind 0 selecting
 * NoProof and any other kind selecting Effect.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrOriginalImpl;

public final class ParaRPrSizeSupplier3 implements Supplier {

    public final CTParaRPrOriginalImpl paraRPr;
    public final int kind;

    @Override
    public final Object get() {
        // Both branches return an int count wrapped as an Integer for the Supplier.
        switch (kind) {
    case 0:
        return this.paraRPr.sizeOfNoProofArray();
    default:
        return Integer.valueOf(this.paraRPr.sizeOfEffectArray());
    }
    }

    public ParaRPrSizeSupplier3(CTParaRPrOriginalImpl lastObj, int kindId) {
        this.kind = kindId;
        this.paraRPr = lastObj;
    }

}
