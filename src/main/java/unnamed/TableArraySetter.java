/*
 * A BiConsumer that writes one indexed child of a word-processing table. The first argument is an
 * Integer index and the second is the element to store.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblImpl;

public final class TableArraySetter implements BiConsumer {
    public final int mode;
    public final CTTblImpl target;

    public TableArraySetter(CTTblImpl cTTblImpl, int i) {
        this.mode = i;
        this.target = cTTblImpl;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        // Mode 0 sets a customXml insertion range end. Any other mode sets a bookmark start. Both
        // casts throw when the type is wrong.
        switch (this.mode) {
            case 0:
                this.target.setCustomXmlInsRangeEndArray(((Integer) obj).intValue(), (CTMarkup) obj2);
                return;
            default:
                this.target.setBookmarkStartArray(((Integer) obj).intValue(), (CTBookmark) obj2);
                return;
        }
    }
}
