/*
 * Wraps a Word smart-tag run bean as a Function from an Integer index to a result. Kinds 0 and 2
 * read the move-from and move-to-range-end entries at that index, kind 1 inserts a new bdo element
 * there, and any other kind inserts a new r element. A null argument fails while being unboxed.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;

public final class SmartTagRunFunction5 implements Function {
    public final CTSmartTagRunImpl target;
    public final int kind;

    public SmartTagRunFunction5(CTSmartTagRunImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        int index = (Integer) obj;
        switch (this.kind) {
            case 0:
                return this.target.getMoveFromArray(index);
            case 1:
                return this.target.insertNewBdo(index);
            case 2:
                return this.target.getMoveToRangeEndArray(index);
            default:
                return this.target.insertNewR(index);
        }
    }
}
