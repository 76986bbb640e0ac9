/*
 * Adapts two indexed setters of a hyperlink XML bean to a BiConsumer that takes an Integer
 * position and an element. The index chosen at construction decides which element list is written.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRel;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;

public final class HyperlinkArraySetter implements java.util.function.BiConsumer {

    public final int index;
    public final CTHyperlinkImpl target;

    public HyperlinkArraySetter(CTHyperlinkImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        CTHyperlinkImpl target = this.target;
        // 0 writes a moveFrom track-change entry at the position; any other value writes a subDoc
        // relation. Arguments of the wrong type throw ClassCastException.
        switch (this.index) {
            case 0:
                target.setMoveFromArray(((Integer) obj).intValue(), (CTRunTrackChange) obj2);
                return;
            default:
                target.setSubDocArray(((Integer) obj).intValue(), (CTRel) obj2);
                return;
        }
    }
}
