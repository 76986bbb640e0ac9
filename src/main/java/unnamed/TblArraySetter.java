/*
 * BiConsumer that replaces the element at an Integer index of the wrapped CTTblImpl. Id 0 sets a
 * customXmlMoveFromRangeStart entry from a CTTrackChange, and any other id sets a
 * customXmlDelRangeEnd entry from a CTMarkup.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblImpl;

public final class TblArraySetter implements BiConsumer {
    public final int id;
    public final CTTblImpl obj;

    public TblArraySetter(CTTblImpl cTTblImpl, int index) {
        this.id = index;
        this.obj = cTTblImpl;
    }

    @Override
    public final void accept(Object obj, Object value) {
        // The first argument is the index and the second is the new element; a value of the wrong
        // type for the id throws ClassCastException.
        int intValue = ((Integer) obj).intValue();
        switch (this.id) {
            case 0:
                this.obj.setCustomXmlMoveFromRangeStartArray(intValue, (CTTrackChange) value);
                return;
            default:
                this.obj.setCustomXmlDelRangeEndArray(intValue, (CTMarkup) value);
                return;
        }
    }
}
