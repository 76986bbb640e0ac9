/*
 * Supplier that reports an element count of a CTTblImpl as a boxed Integer, read fresh on every
 * get(): kind 0 counts moveFromRangeStart entries, and any other kind counts tr rows.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblImpl;

public final class SizeSupplier15 implements Supplier {
    public final int kind;
    public final CTTblImpl target;

    public SizeSupplier15(CTTblImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        CTTblImpl target = this.target;
        int sizeOfMoveFromRangeStartArray;
        switch (kind) {
            case 0:
                sizeOfMoveFromRangeStartArray = target.sizeOfMoveFromRangeStartArray();
                break;
            default:
                // Example: with three tr elements a kind 1 supplier yields 3; after a row is
                // added, the next call yields 4.
                sizeOfMoveFromRangeStartArray = target.sizeOfTrArray();
                break;
        }
        return Integer.valueOf(sizeOfMoveFromRangeStartArray);
    }
}
