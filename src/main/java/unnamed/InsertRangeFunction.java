/*
 * Function adapter over a CTPImpl paragraph, chosen by kind with an Integer index argument: 0
 * inserts a new move-to range start, 1 reads the move-from range start at that index, and any
 * other kind inserts a new comment range end. The result is returned as is.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;

public final class InsertRangeFunction implements Function
{
    public final int kind;
    public final CTPImpl target;

    public InsertRangeFunction(CTPImpl target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object num)
    {
        Object move;
        switch (this.kind)
        {
            case 0:
                move = this.target.insertNewMoveToRangeStart(((Integer)num).intValue());
                return move;
            case 1:
                move = this.target.getMoveFromRangeStartArray(((Integer)num).intValue());
                return move;
            default:
                move = this.target.insertNewCommentRangeEnd(((Integer)num).intValue());
                return move;
        }
    }
}
