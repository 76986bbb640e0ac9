/*
 * Adapts one of two indexed array setters of a CTBdoContentRunImpl to a BiConsumer taking an
 * Integer index and a value. classId 0 calls setBookmarkStartArray, and any other value calls
 * setPermStartArray.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPermStart;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;

public final class BdoRunArraySetter implements BiConsumer {
    // Selects which array setter is forwarded to.
    public final int classId;
    public final CTBdoContentRunImpl impl;

    public BdoRunArraySetter(CTBdoContentRunImpl cTBdoContentRunImpl, int i) {
        this.classId = i;
        this.impl = cTBdoContentRunImpl;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        int i = this.classId;
        CTBdoContentRunImpl cTBdoContentRunImpl = this.impl;
        // The key must be an Integer. The value must be a CTBookmark for classId 0 and a
        // CTPermStart otherwise, or the cast throws ClassCastException before anything is set.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                cTBdoContentRunImpl.setBookmarkStartArray(intValue, (CTBookmark) obj2);
                return;
            default:
                cTBdoContentRunImpl.setPermStartArray(intValue, (CTPermStart) obj2);
                return;
        }
    }
}
