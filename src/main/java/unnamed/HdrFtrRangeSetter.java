/*
 * BiConsumer that replaces one element of a header or footer element at an Integer index. Kind 0
 * sets a custom XML move-to range start, and any other kind sets a comment range start.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;

public final class HdrFtrRangeSetter implements BiConsumer {

    public final int kind;
    public final CTHdrFtrImpl target;

    public HdrFtrRangeSetter(CTHdrFtrImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object index, Object value) {
        int kind = this.kind;
        CTHdrFtrImpl target = this.target;
        int position = ((Integer)index).intValue();
        switch (kind) {
            case 0:
                // The value must be a CTTrackChange here and a CTMarkupRange in the default
                // branch; any other type throws ClassCastException.
                target.setCustomXmlMoveToRangeStartArray(position, (CTTrackChange)value);
                return;
            default:
                target.setCommentRangeStartArray(position, (CTMarkupRange)value);
        }
    }
}
