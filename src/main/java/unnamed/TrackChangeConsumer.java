/*
 * Adapts an indexed setter on a captured CTRunTrackChangeImpl into a BiConsumer. The first
 * argument is unboxed as the Integer index. The second is cast to the element type of the chosen
 * array: CTCustomXmlRun for case 0, or CTD for any other caseIndex.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTD;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTCustomXmlRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;

public final /* synthetic */ class TrackChangeConsumer implements BiConsumer {
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ CTRunTrackChangeImpl runTrackChange;

    public /* synthetic */ TrackChangeConsumer(CTRunTrackChangeImpl cTRunTrackChangeImpl, int i) {
        this.caseIndex = i;
        this.runTrackChange = cTRunTrackChangeImpl;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        // A null first argument throws NullPointerException on unboxing. A second argument of the
        // wrong type throws ClassCastException before the setter is reached, so the array is left
        // unchanged.
        switch (this.caseIndex) {
            case 0:
                this.runTrackChange.setCustomXmlArray(((Integer) obj).intValue(), (CTCustomXmlRun) obj2);
                return;
            default:
                this.runTrackChange.setDArray(((Integer) obj).intValue(), (CTD) obj2);
                return;
        }
    }
}
