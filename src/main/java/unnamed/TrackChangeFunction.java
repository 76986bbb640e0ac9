/*
 * Adapts a CTRunTrackChangeImpl to a Function of an Integer position. Kinds 0 to 2 insert a new
 * CustomXmlDelRangeStart, R or Sdt at that position. Kinds 3 and 4 get the existing
 * MoveFromRangeStart or SSup there. Any other kind inserts a new CommentRangeEnd.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;

public final class TrackChangeFunction implements Function
{
    public final int kind;
    public final CTRunTrackChangeImpl target;

    public TrackChangeFunction(CTRunTrackChangeImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object index)
    {
        int pos = (Integer) index;
        switch (kind) {
        case 0: return target.insertNewCustomXmlDelRangeStart(pos);
        case 1: return target.insertNewR(pos);
        case 2: return target.insertNewSdt(pos);
        case 3: return target.getMoveFromRangeStartArray(pos);
        case 4: return target.getSSupArray(pos);
        default: return target.insertNewCommentRangeEnd(pos);
        }
    }
}
