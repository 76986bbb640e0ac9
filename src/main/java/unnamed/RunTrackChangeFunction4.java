/*
 * Function bound to one CTRunTrackChangeImpl that turns an Integer index into a call chosen by
 * kind: 0 calls insertNewMoveToRangeStart, 1 calls getAccArray, 2 calls insertNewMoveFrom, and any
 * other value calls insertNewBorderBox. The call's result is returned. The argument must be a
 * non-null Integer; anything else fails in the cast or the unboxing.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;

public final class RunTrackChangeFunction4 implements Function {

    public final int kind;
    public final CTRunTrackChangeImpl target;

    public RunTrackChangeFunction4(CTRunTrackChangeImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        CTRunTrackChangeImpl cTRunTrackChange = this.target;
        int intValue = ((Integer) obj).intValue();
        switch (kind) {
            case 0:
                return cTRunTrackChange.insertNewMoveToRangeStart(intValue);
            case 1:
                return cTRunTrackChange.getAccArray(intValue);
            case 2:
                return cTRunTrackChange.insertNewMoveFrom(intValue);
            default:
                return cTRunTrackChange.insertNewBorderBox(intValue);
        }
    }
}
