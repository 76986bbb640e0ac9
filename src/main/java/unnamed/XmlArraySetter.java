/*
 * Adapts a BiConsumer of index and value to array setters on one CTHdrFtrImpl. Mode 0 replaces a
 * moveToRangeEnd entry at that index, and any other mode replaces a customXmlMoveFromRangeStart
 * entry.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;

public final class XmlArraySetter
    implements BiConsumer {
    public final int mode;
    public final CTHdrFtrImpl target;

    public XmlArraySetter(CTHdrFtrImpl target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void accept(Object idx, Object val) {
        int index = (Integer) idx;
        // The value's cast depends on mode: CTMarkupRange for 0 and CTTrackChange otherwise. A
        // mismatched value throws ClassCastException, and a null index fails on unboxing before
        // that.
        switch (mode) {
            case 0:
                target.setMoveToRangeEndArray(index, (CTMarkupRange) val);
                return;
            default:
                target.setCustomXmlMoveFromRangeStartArray(index, (CTTrackChange) val);
                return;
        }
    }
}
