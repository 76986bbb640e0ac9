/*
 * Maps a boxed Integer index to a child of a content-control row, with type choosing the action: 0
 * gets a moveFromRangeStart, 1 inserts a new commentRangeEnd, 2 gets a moveTo, and any other value
 * inserts a new bookmarkEnd.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRowImpl;

public final class SdtRowFunction implements Function {
    public final int type;
    public final CTSdtContentRowImpl target;

    public SdtRowFunction(CTSdtContentRowImpl target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                return this.target.getMoveFromRangeStartArray(((Integer) obj).intValue());
            case 1:
                // The insert cases create a new element at that index instead of reading an
                // existing one.
                return this.target.insertNewCommentRangeEnd(((Integer) obj).intValue());
            case 2:
                return this.target.getMoveToArray(((Integer) obj).intValue());
            default:
                return this.target.insertNewBookmarkEnd(((Integer) obj).intValue());
        }
    }
}
