/*
 * Writes one element of a CTSimpleFieldImpl array at the Integer index given as the first
 * argument: kind 0 sets a custom-XML insert range start from a CTTrackChange, and any other kind
 * sets a move-from entry from a CTRunTrackChange.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;

public final class FieldTrackSetter implements BiConsumer {
    public final int kind;
    public final CTSimpleFieldImpl simpleField;

    public FieldTrackSetter(CTSimpleFieldImpl cTSimpleFieldImpl, int i) {
        this.kind = i;
        this.simpleField = cTSimpleFieldImpl;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        int i = this.kind;
        CTSimpleFieldImpl cTSimpleFieldImpl = this.simpleField;
        // The second argument is cast to the type the chosen kind needs, so a mismatched element
        // fails with ClassCastException before the set.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                cTSimpleFieldImpl.setCustomXmlInsRangeStartArray(intValue, (CTTrackChange) obj2);
                return;
            default:
                cTSimpleFieldImpl.setMoveFromArray(intValue, (CTRunTrackChange) obj2);
                return;
        }
    }
}
