/*
 * Consumer that deletes one child element from a CTOMathImpl at the Integer position it accepts;
 * index 0 removes a bookmark start, and any other index removes a custom XML delete-range end.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;

public final class OMathRemover7 implements Consumer {
    public final int index;
    public final CTOMathImpl target;

    public OMathRemover7(CTOMathImpl math, int i) {
        index = i;
        target = math;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int i = index;
        CTOMathImpl math = target;
        // A null or non-Integer argument throws here, before anything is removed.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                math.removeBookmarkStart(intValue);
                return;
            default:
                math.removeCustomXmlDelRangeEnd(intValue);
                return;
        }
    }
}
