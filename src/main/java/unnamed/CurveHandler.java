/*
 * Adapts one CTGroupImpl to a Function that takes an Integer position. For index 0 it returns the
 * textdata element at that position. For any other index it inserts a new curve there and returns
 * it.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTGroupImpl;

import java.util.function.Function;

public final class CurveHandler implements Function {
    public final int index;
    public final CTGroupImpl target;

    public CurveHandler(CTGroupImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object apply(Object t) {
        int index = this.index;
        CTGroupImpl target = this.target;
        // Unboxing fails on a null or non-Integer argument before any call is made.
        int position = (Integer) t;
        switch (index) {
            case 0:
                return target.getTextdataArray(position);
            default:
                return target.insertNewCurve(position);
        }
    }
}
