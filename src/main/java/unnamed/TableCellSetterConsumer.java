/*
 * Writes a value at an Integer index into one of two arrays of a CTTcImpl. The BiConsumer's first
 * argument is the index and the second is the new element.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMoveBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTcImpl;

public final class TableCellSetterConsumer implements BiConsumer {
    public final int mode;
    public final CTTcImpl target;

    public TableCellSetterConsumer(CTTcImpl cTTcImpl, int i) {
        this.mode = i;
        this.target = cTTcImpl;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        int i = this.mode;
        CTTcImpl cTTcImpl = this.target;
        // Only the index is cast up front. The value is cast inside each branch, to CTMarkup for
        // mode 0 and to CTMoveBookmark otherwise, so a value of the wrong type throws
        // ClassCastException only when its branch runs.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                cTTcImpl.setCustomXmlMoveFromRangeEndArray(intValue, (CTMarkup) obj2);
                return;
            // Every nonzero mode writes into the move-from range start array.
            default:
                cTTcImpl.setMoveFromRangeStartArray(intValue, (CTMoveBookmark) obj2);
                return;
        }
    }
}
