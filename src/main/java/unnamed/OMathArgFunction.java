/*
 * Function bound to one math-argument element that maps an Integer index to the child at that
 * position. The get cases return an existing move-from-range-start or comment-range-end child. The
 * insert cases create a new bookmark-end, comment-range-start or proof-error child at that
 * position and return it. Selector 4 and above take proof errors.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;

public final class OMathArgFunction implements Function {
    public final int selector;
    public final CTOMathArgImpl target;

    public OMathArgFunction(CTOMathArgImpl ctOMathArgImpl, int selector) {
        this.selector = selector;
        this.target = ctOMathArgImpl;
    }

    @Override 
    public final Object apply(Object obj) {
        switch (this.selector) {
            case 0:
                return this.target.getMoveFromRangeStartArray(((Integer) obj).intValue());
            case 1:
                return this.target.insertNewBookmarkEnd(((Integer) obj).intValue());
            case 2:
                return this.target.insertNewCommentRangeStart(((Integer) obj).intValue());
            case 3:
                return this.target.getCommentRangeEndArray(((Integer) obj).intValue());
            default:
                return this.target.insertNewProofErr(((Integer) obj).intValue());
        }
    }
}
