/*
 * A BiConsumer bound to one math argument element that replaces an indexed entry of a repeated
 * child. The first argument is the Integer index and the second is the new element. Mode 0 sets a
 * custom XML move-from range end, mode 1 a move-to range start, and any other mode a run.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTR;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMoveBookmark;

public final class MathArgArraySetter implements BiConsumer {

    public final int mode;

    public final CTOMathArgImpl target;

    public MathArgArraySetter(CTOMathArgImpl target, int type) {
        this.mode = type;
        this.target = target;
    }

    @Override
    public void accept(Object anObject, Object anObject2) {
        // Arguments of the wrong type for the mode throw ClassCastException before any setter
        // runs.
        switch (this.mode) {
            case 0:target.setCustomXmlMoveFromRangeEndArray((Integer) anObject, (CTMarkup) anObject2);break;
            case 1:target.setMoveToRangeStartArray((Integer) anObject, (CTMoveBookmark) anObject2);break;
            default: target.setRArray((Integer) anObject, (CTR) anObject2);
        }
    }
}
