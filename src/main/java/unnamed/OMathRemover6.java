/*
 * Removes one child element of an Office math object by boxed Integer index: type 0 removes a
 * moveToRangeStart entry and any other value removes a customXml entry.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;

public final class OMathRemover6 implements Consumer {
    public final int type;
    public final CTOMathImpl target;

    public OMathRemover6(CTOMathImpl target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                // A null or non-Integer argument throws before anything is removed.
                this.target.removeMoveToRangeStart(((Integer) obj).intValue());
                return;
            default:
                this.target.removeCustomXml(((Integer) obj).intValue());
                return;
        }
    }
}
