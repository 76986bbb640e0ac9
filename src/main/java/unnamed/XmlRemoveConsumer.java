/*
 * Removes the child at an Integer position from a math element: kind 0 removes a proofErr child,
 * and any other kind a del child.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;

public final class XmlRemoveConsumer implements Consumer {
    public final int kind;
    public final CTOMathImpl target;

    public XmlRemoveConsumer(CTOMathImpl cTOMathImpl, int i) {
        this.kind = i;
        this.target = cTOMathImpl;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        CTOMathImpl cTOMathImpl = this.target;
        // A null or non-Integer argument fails here, before any removal.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                cTOMathImpl.removeProofErr(intValue);
                return;
            default:
                cTOMathImpl.removeDel(intValue);
                return;
        }
    }
}
