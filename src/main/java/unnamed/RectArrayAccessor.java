/*
 * Wraps two indexed operations of a VML rectangle element as a Function from an Integer index,
 * with kind choosing the operation.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTRectImpl;

import java.util.function.Function;

public final class RectArrayAccessor implements Function {
    public final CTRectImpl target;
    public final int kind;

    public RectArrayAccessor(CTRectImpl target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object index) {
        int kind = this.kind;
        CTRectImpl target = this.target;
        int intValue = ((Integer) index).intValue();
        // Only kind 0 is a pure read of the left-border element. Any other kind inserts a new
        // stroke at the index and returns it, which changes the target.
        switch (kind) {
            case 0:
                return target.getBorderleftArray(intValue);
            default:
                return target.insertNewStroke(intValue);
        }
    }
}
