/*
 * BiConsumer that writes an element into an indexed slot of a CTOMathArgImpl. Kind 0 sets a
 * move-from range start, and any other kind sets a comment range end.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMoveBookmark;

public final class MarkupRangeSetter implements BiConsumer {
    public final CTOMathArgImpl target;
    public final int kind;

    public MarkupRangeSetter(CTOMathArgImpl cTOMathArgImpl, int n) {
        this.target = cTOMathArgImpl;
        this.kind = n;
    }

    @Override
    public final void accept(Object object, Object object2) {
        int n = this.kind;
        CTOMathArgImpl cTOMathArgImpl = this.target;
        // The first argument must be a non-null Integer, or unboxing throws. The second must match
        // the kind's element type, or the cast throws ClassCastException.
        int inhibitors = (Integer)object;
        switch (n) {
            default: {
                cTOMathArgImpl.setCommentRangeEndArray(inhibitors, (CTMarkupRange)object2);
                return;
            }
            case 0: 
        }
        cTOMathArgImpl.setMoveFromRangeStartArray(inhibitors, (CTMoveBookmark)object2);
    }
}
