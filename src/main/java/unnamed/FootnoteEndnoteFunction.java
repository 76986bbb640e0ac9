/*
 * Function bound to a CTFtnEdnImpl that maps an Integer index to the move-from element at it (mode
 * 0) or to a new table inserted there (any other mode).
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;

public final class FootnoteEndnoteFunction implements Function {
    public final int mode;
    public final CTFtnEdnImpl target;

    public FootnoteEndnoteFunction(CTFtnEdnImpl cTFtnEdnImpl, int i) {
        this.mode = i;
        this.target = cTFtnEdnImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.mode;
        CTFtnEdnImpl cTFtnEdnImpl = this.target;
        // A null or non-Integer argument fails here, before the mode is checked.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return cTFtnEdnImpl.getMoveFromArray(intValue);
            default:
                return cTFtnEdnImpl.insertNewTbl(intValue);
        }
    }
}
