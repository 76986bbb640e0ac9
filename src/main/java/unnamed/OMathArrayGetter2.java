/*
 * Turns one CTOMathImpl node into a Function from an index to a child element: kind 0 reads from
 * the M array, 1 from the move-from range starts, 2 inserts a new LimLow, and any other value
 * reads from the D array.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;

public final class OMathArrayGetter2 implements Function {
    public final int kind;
    public final CTOMathImpl target;

    public OMathArrayGetter2(final CTOMathImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(final Object o) {
        int kind = this.kind;
        final CTOMathImpl target = this.target;
        // The argument must be a non-null Integer.
        final int intValue = (int)o;
        switch (kind) {
            case 0: {
                return target.getMArray(intValue);
            }
            case 2: {
                return target.insertNewLimLow(intValue);
            }
            case 1: {
                return target.getMoveFromRangeStartArray(intValue);
            }
            default: {
                return target.getDArray(intValue);
            }
        }
    }
}
