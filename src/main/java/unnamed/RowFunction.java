/*
 * Adapts one CTRowImpl operation to java.util.function.Function. apply unboxes its Integer
 * argument as a position. Kind 0 reads the custom XML move-to range end at that index; the other
 * kinds insert a new proof error, permission start or move-to range start there.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRowImpl;

public final class RowFunction implements Function {
    // Selects which row operation apply() performs.
    public final int kind;
    public final CTRowImpl row;

    public RowFunction(CTRowImpl cTRowImpl, int i) {
        this.kind = i;
        this.row = cTRowImpl;
    }

    @Override 
    public final Object apply(Object index) {
        // A null argument fails here with NullPointerException.
        int numValue = ((Integer) index).intValue();
        CTRowImpl cTRowImpl = this.row;
        switch (this.kind) {
            case 0:
                return cTRowImpl.getCustomXmlMoveToRangeEndArray(numValue);
            case 1:
                return cTRowImpl.insertNewProofErr(numValue);
            case 2:
                return cTRowImpl.insertNewPermStart(numValue);
            default:
                return cTRowImpl.insertNewMoveToRangeStart(numValue);
        }
    }
}
