/*
 * Writes a value into an indexed slot of a wrapped CTOMathImpl through the BiConsumer interface,
 * and the kind code picks the element list.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;

/**
 * Adapter for CTOMathImpl array setter methods.
 */
public final class OMathArraySetter implements BiConsumer {
    public final int kind;
    public final CTOMathImpl target;

    public OMathArraySetter(CTOMathImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object index, Object value) {
        int idx = (Integer) index;
        CTOMathImpl t = target;

        // Kind 0 sets a bookmark-start entry and any other kind sets a custom XML delete-range-end
        // entry, so the value must be a CTBookmark or a CTMarkup to match, and the index a
        // non-null Integer.
        switch (kind) {
            case 0: t.setBookmarkStartArray(idx, (CTBookmark) value); break;
            default: t.setCustomXmlDelRangeEndArray(idx, (CTMarkup) value); break;
        }
    }
}
