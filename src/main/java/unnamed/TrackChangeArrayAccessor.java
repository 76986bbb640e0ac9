/*
 * Adapts two positional operations on a run track-change XML bean to a Function that takes an
 * Integer position.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;

public final class TrackChangeArrayAccessor implements java.util.function.Function {

    public final int index;
    public final CTRunTrackChangeImpl target;

    public TrackChangeArrayAccessor(CTRunTrackChangeImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        CTRunTrackChangeImpl target = this.target;
        // 0 returns the nary element at the position. Any other value inserts a new moveTo element
        // there and returns it, so apply changes the target.
        switch (this.index) {
            case 0:
                return target.getNaryArray(((Integer) obj).intValue());
            default:
                return target.insertNewMoveTo(((Integer) obj).intValue());
        }
    }
}
