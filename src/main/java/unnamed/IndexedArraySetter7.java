/*
 * BiConsumer that writes an element at an Integer index of a CTRubyContentImpl. Kind 0 stores a
 * CTR with setRArray, and any other kind stores a CTTrackChange with
 * setCustomXmlDelRangeStartArray. The second argument must match the type for the kind, or the
 * cast throws ClassCastException before anything is set.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTR;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRubyContentImpl;

public final class IndexedArraySetter7 implements BiConsumer {

    public final int kind;

    public final CTRubyContentImpl target;

    public IndexedArraySetter7(CTRubyContentImpl cTRubyContentImpl, int i) {
        this.kind = i;
        this.target = cTRubyContentImpl;
    }

    @Override
    public final void accept(Object i, Object t) {
        int kind = this.kind;
        CTRubyContentImpl target = this.target;
        int index = (Integer) i;
        switch (kind) {
            case 0:
                target.setRArray(index, (CTR) t);
                return;
            default:
                target.setCustomXmlDelRangeStartArray(index, (CTTrackChange) t);
                return;
        }
    }
}
