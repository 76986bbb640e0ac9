/*
 * Wraps four CTRunTrackChangeImpl calls in a java.util.function.Function over an Integer index,
 * with kind choosing the call: 0 reads an eqArr element, 1 reads a box element, 2 inserts a new
 * nary at the index, and any other value reads a groupChr element.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;

public final class RunTrackChangeFunction2 implements Function {
    public final int kind;
    public final CTRunTrackChangeImpl trackChange;

    public RunTrackChangeFunction2(CTRunTrackChangeImpl trackChange, int kind) {
        this.kind = kind;
        this.trackChange = trackChange;
    }

    @Override
    public final Object apply(Object obj) {
        // An argument that is not an Integer throws ClassCastException before any call is made.
        switch (this.kind) {
            case 0:
                return this.trackChange.getEqArrArray(((Integer) obj).intValue());
            case 1:
                return this.trackChange.getBoxArray(((Integer) obj).intValue());
            case 2:
                return this.trackChange.insertNewNary(((Integer) obj).intValue());
            default:
                return this.trackChange.getGroupChrArray(((Integer) obj).intValue());
        }
    }
}
