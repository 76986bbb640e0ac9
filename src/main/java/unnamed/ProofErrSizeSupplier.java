/*
 * Returns, boxed as an Integer, a count from a structured document tag cell content bean: op 0
 * gives the proof error array size, any other op the custom XML move-from range start array size.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentCellImpl;

public final class ProofErrSizeSupplier implements Supplier {
    public final int op;

    public final CTSdtContentCellImpl target;

    public ProofErrSizeSupplier(CTSdtContentCellImpl target, int op) {
        this.op = op;
        this.target = target;
    }

    @Override
    public final Object get() {
        int i = op;
        CTSdtContentCellImpl cTSdtContentCellImpl = target;
        switch (i) {
            case 0:
                return (Integer) cTSdtContentCellImpl.sizeOfProofErrArray();
            default:
                return (Integer) cTSdtContentCellImpl.sizeOfCustomXmlMoveFromRangeStartArray();
        }
    }
}
