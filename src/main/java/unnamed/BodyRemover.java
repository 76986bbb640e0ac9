/*
 * Removes one element by position from a WordprocessingML body: index 0 deletes the table at that
 * position, and every other index deletes the custom-XML move-to range start.
 */
package unnamed;

import java.util.function.Consumer;

public final class BodyRemover implements Consumer {
    public final int index;
    public final org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl body;

    public BodyRemover(org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl cTBodyImpl, int i) {
        this.index = i;
        this.body = cTBodyImpl;
    }

    @Override
    public final void accept(Object obj) {
        int viewCount = this.index;
        org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl cTBodyImpl = this.body;
        // A null key throws on unboxing, so callers must pass a real position.
        int intValue = ((Integer) obj).intValue();
        switch (viewCount) {
            case 0:
                cTBodyImpl.removeTbl(intValue);
                return;
            default:
                cTBodyImpl.removeCustomXmlMoveToRangeStart(intValue);
                return;
        }
    }
}
