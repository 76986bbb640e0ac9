/*
 * Sets one array element on a block content-control body, taking the position and the new element
 * as its two arguments.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;

public final class TrackChangeSetter3 implements BiConsumer {
    public final int index;
    public final CTSdtContentBlockImpl target;

    public TrackChangeSetter3(CTSdtContentBlockImpl cTSdtContentBlockImpl, int i) {
        this.index = i;
        this.target = cTSdtContentBlockImpl;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        int i = this.index;
        CTSdtContentBlockImpl cTSdtContentBlockImpl = this.target;
        // The first argument must be an Integer; a null one fails here, before any setter runs.
        int intValue = ((Integer) obj).intValue();
        // Index 0 replaces a moveFrom run change. Any other index replaces a custom XML move-from
        // range start, so obj2 must match that branch's type.
        switch (i) {
            case 0:
                cTSdtContentBlockImpl.setMoveFromArray(intValue, (CTRunTrackChange) obj2);
                return;
            default:
                cTSdtContentBlockImpl.setCustomXmlMoveFromRangeStartArray(intValue, (CTTrackChange) obj2);
                return;
        }
    }
}
