/*
 * BiConsumer that writes an element at an Integer index on the given CTOMathArgImpl. Selector 0
 * stores a CTBookmark in the bookmark-start array, and any other selector stores a CTPermStart in
 * the perm-start array.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPermStart;

public final class MathArgSetter2 implements BiConsumer {
    @Override
    public final void accept(Object index, Object value) {
        switch (selector) {
            case 0:
                // Both casts run on every call, so an index or value of the wrong type throws
                // ClassCastException before anything is set.
                math.setBookmarkStartArray((Integer) index, (CTBookmark)value);
                return;
            default:
                math.setPermStartArray((Integer) index, (CTPermStart)value);
                return;
        }
    }

    public MathArgSetter2(CTOMathArgImpl math, int selector) {
        this.selector = selector;
        this.math = math;
    }

    public final int selector;

    public final CTOMathArgImpl math;
}
