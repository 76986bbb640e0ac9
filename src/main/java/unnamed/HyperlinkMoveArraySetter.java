/*
 * Adapts two indexed setters of a hyperlink XML bean to a BiConsumer that takes an Integer
 * position and an element, with the branch fixed by the index at construction.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMoveBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;

public final class HyperlinkMoveArraySetter implements java.util.function.BiConsumer {

    public final int index;
    public final CTHyperlinkImpl target;

    public HyperlinkMoveArraySetter(CTHyperlinkImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        CTHyperlinkImpl target = this.target;
        // 0 writes a moveToRangeStart bookmark at the position; any other value writes a moveTo
        // track-change entry. Mismatched argument types throw ClassCastException.
        switch (this.index) {
            case 0:
                target.setMoveToRangeStartArray(((Integer) obj).intValue(), (CTMoveBookmark) obj2);
                return;
            default:
                target.setMoveToArray(((Integer) obj).intValue(), (CTRunTrackChange) obj2);
                return;
        }
    }
}
