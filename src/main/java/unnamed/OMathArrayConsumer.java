/*
 * Adapts one of three indexed setters on an OMath bean to a BiConsumer that takes an Integer index
 * and the element. Kind 0 sets a comment range end, kind 1 an sdt run, and any other kind a
 * move-to range end.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtRun;

public final class OMathArrayConsumer implements BiConsumer {
    public final int kind;
    public final CTOMathImpl impl;

    public OMathArrayConsumer(CTOMathImpl impl, int index) {
        this.kind = index;
        this.impl = impl;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        int kind = this.kind;
        CTOMathImpl impl = this.impl;
        // A null index throws NullPointerException on unboxing; a wrong element type throws
        // ClassCastException.
        Integer num = (Integer) obj;
        switch (kind) {
            case 0:
                impl.setCommentRangeEndArray(num.intValue(), (CTMarkupRange) obj2);
                return;
            case 1:
                impl.setSdtArray(num.intValue(), (CTSdtRun) obj2);
                return;
            default:
                impl.setMoveToRangeEndArray(num.intValue(), (CTMarkupRange) obj2);
                return;
        }
    }
}
