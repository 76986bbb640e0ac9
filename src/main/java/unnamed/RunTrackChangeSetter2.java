/*
 * BiConsumer that sets an indexed entry of a CTRunTrackChangeImpl from an Integer index and a
 * value; switching_field selects which array is written.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMoveBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;

public final class RunTrackChangeSetter2 implements BiConsumer {
    public final int switching_field;
    public final CTRunTrackChangeImpl impl;

    public RunTrackChangeSetter2(CTRunTrackChangeImpl impl, int switchingField) {
        this.switching_field = switchingField;
        this.impl = impl;
    }

    @Override
    public final void accept(Object object, Object object2) {
        switch (this.switching_field) {
            case 0: {
                // Case 0 writes a moveToRangeStart entry, so the second argument must be a
                // CTMoveBookmark.
                this.impl.setMoveToRangeStartArray(((Integer)object).intValue(), (CTMoveBookmark)object2);
                return;
            }
            default: {
                // Any other switching_field writes a moveFrom entry and expects a CTRunTrackChange
                // value.
                this.impl.setMoveFromArray(((Integer)object).intValue(), (CTRunTrackChange)object2);
            }
        }
    }
}
