/*
 * Applies one index-taking call to a tracked-change run bean: selector 0 reads the m element at
 * the index, 1 inserts a move-from range end, 2 an oMath, and any other value an sSub, returning
 * the result.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;

public final class TrackChangeIndexFunction implements Function {
    public final int selector;
    public final CTRunTrackChangeImpl target;

    public TrackChangeIndexFunction(CTRunTrackChangeImpl cTRunTrackChangeImpl, int i) {
        this.selector = i;
        this.target = cTRunTrackChangeImpl;
    }

    @Override
    public final Object apply(Object obj) {
        // The argument must be a non-null Integer, or unboxing throws; only case 0 reads without
        // adding an element.
        switch (this.selector) {
            case 0:
                return this.target.getMArray(((Integer) obj).intValue());
            case 1:
                return this.target.insertNewMoveFromRangeEnd(((Integer) obj).intValue());
            case 2:
                return this.target.insertNewOMath(((Integer) obj).intValue());
            default:
                return this.target.insertNewSSub(((Integer) obj).intValue());
        }
    }
}
