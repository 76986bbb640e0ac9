/*
 * BiConsumer that writes a value at an Integer index into a CTRubyContentImpl array. Kind 0 sets a
 * move-from element and expects a CTRunTrackChange. Any other kind sets a custom XML move-from
 * range start element and expects a CTTrackChange.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRubyContentImpl;

public final class RubyContentArraySetter implements BiConsumer {
    public final int kind;
    public final CTRubyContentImpl impl;

    public RubyContentArraySetter(CTRubyContentImpl cTRubyContentImpl, int i) {
        this.kind = i;
        this.impl = cTRubyContentImpl;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        // A null index fails with NullPointerException, and a value of the wrong type fails with
        // ClassCastException in the cast below.
        int intValue = ((Integer) obj).intValue();
        switch (this.kind) {
            case 0:
                this.impl.setMoveFromArray(intValue, (CTRunTrackChange) obj2);
                break;
            default:
                this.impl.setCustomXmlMoveFromRangeStartArray(intValue, (CTTrackChange) obj2);
                break;
        }
    }
}
