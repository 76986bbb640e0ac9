/*
 * Takes a boxed Integer index into a smart tag run. Type 0 reads the move-to element at it, and
 * type 1 inserts a new move-to range start there. Any other type reads the insertion element. A
 * non-Integer argument fails with ClassCastException.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;

public final class SmartTagRunFunction6 implements Function {
    public final int type;
    public final CTSmartTagRunImpl smartTagRun;

    public SmartTagRunFunction6(CTSmartTagRunImpl cTSmartTagRunImpl, int i) {
        this.type = i;
        this.smartTagRun = cTSmartTagRunImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                return this.smartTagRun.getMoveToArray(((Integer) obj).intValue());
            case 1:
                return this.smartTagRun.insertNewMoveToRangeStart(((Integer) obj).intValue());
            default:
                return this.smartTagRun.getInsArray(((Integer) obj).intValue());
        }
    }
}
