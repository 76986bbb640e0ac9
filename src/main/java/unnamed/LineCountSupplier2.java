/*
 * Supplies the current size of one of a CTLineImpl's arrays as a boxed Integer, read afresh on
 * each get so later changes to the line show in the next count.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTLineImpl;

import java.util.function.Supplier;

public final class LineCountSupplier2 implements Supplier {
    public final int mode;
    public final CTLineImpl line;

    public LineCountSupplier2(CTLineImpl cTLineImpl, int i) {
        this.mode = i;
        this.line = cTLineImpl;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int sizeOfClippathArray;
        // Mode 0 counts clippath elements; any other mode counts anchorlock elements.
        switch (this.mode) {
            case 0:
                sizeOfClippathArray = this.line.sizeOfClippathArray();
                break;
            default:
                sizeOfClippathArray = this.line.sizeOfAnchorlockArray();
                break;
        }
        return Integer.valueOf(sizeOfClippathArray);
    }
}
