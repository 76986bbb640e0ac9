/*
 * Function that takes an integer index and applies one operation to a cell-level structured
 * document tag content bean. Mode 0 gets an sdt child, 1 inserts a new proof-error element, 2 gets
 * a permission end, and any other value inserts a custom XML move-from range start. The get modes
 * only read an existing child, while the insert modes change the target.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentCellImpl;

public final class SdtContentCellOperation implements Function {
    public final CTSdtContentCellImpl target;
    public final int mode;

    public SdtContentCellOperation(final CTSdtContentCellImpl target, final int mode) {
        this.mode = mode;
        this.target = target;
    }
    @Override
    public final Object apply(final Object o) {
        switch (this.mode) {
            default: {
                // Any mode other than 0, 1 or 2 lands here, including negative values.
                return this.target.insertNewCustomXmlMoveFromRangeStart((int)o);
            }
            case 2: {
                return this.target.getPermEndArray((int)o);
            }
            case 1: {
                return this.target.insertNewProofErr((int)o);
            }
            case 0: {
                return this.target.getSdtArray((int)o);
            }
        }
    }
}
