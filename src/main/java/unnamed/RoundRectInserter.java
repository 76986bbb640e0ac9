/*
 * Adapts one CTRoundRectImpl to a Function that takes an Integer position. For index 0 it inserts
 * a new textdata element at that position. For any other index it inserts a new lock element there
 * and returns it.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTRoundRectImpl;

import java.util.function.Function;

public final class RoundRectInserter implements Function {
    public final int index;
    public final CTRoundRectImpl target;

    public RoundRectInserter(CTRoundRectImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object apply(Object t) {
        int index = this.index;
        CTRoundRectImpl target = this.target;
        // A null or non-Integer argument fails here before any insertion.
        int position = (Integer) t;
        switch (index) {
            case 0:
                return target.insertNewTextdata(position);
            default:
                return target.insertNewLock(position);
        }
    }
}
