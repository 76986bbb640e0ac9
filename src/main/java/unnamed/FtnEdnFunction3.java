/*
 * Wraps one CTFtnEdnImpl indexed accessor as a Function that takes an Integer index. The int fixed
 * at construction selects the call: 0 reads a move-to range end at that index, and any other value
 * inserts a new comment range end there.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;

public final class FtnEdnFunction3 implements Function {
    public final CTFtnEdnImpl element;
    public final int values;

    public FtnEdnFunction3(CTFtnEdnImpl cTFtnEdnImpl, int i) {
        this.values = i;
        this.element = cTFtnEdnImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.values;
        CTFtnEdnImpl cTFtnEdnImpl = this.element;
        switch (i) {
            case 0:
                // The argument must be an Integer: another type fails the cast, and null fails
                // unboxing with NullPointerException.
                return cTFtnEdnImpl.getMoveToRangeEndArray(((Integer) obj).intValue());
            default:
                return cTFtnEdnImpl.insertNewCommentRangeEnd(((Integer) obj).intValue());
        }
    }
}
