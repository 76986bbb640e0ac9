/*
 * Consumer that removes one indexed child from a CTOMathImpl, taking the index as an Integer
 * argument. Kind 0 removes an m element, kind 1 a moveFromRangeStart, and any other kind a d
 * element.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;

public final class IndexRemovalConsumer
implements Consumer {
    public final CTOMathImpl target;
    public final int kind;

    public IndexRemovalConsumer(CTOMathImpl CTOMathImpl, int n) {
        this.kind = n;
        this.target = CTOMathImpl;
    }

    @Override
    public final void accept(Object object) {
        switch (kind) {
            case 0: {
                // A null or non-Integer argument fails while it is unboxed, before anything is
                // removed.
                this.target.removeM(((Integer)object).intValue());
                return;
            }
            case 1: {
                this.target.removeMoveFromRangeStart(((Integer)object).intValue());
                return;
            }
        }
        this.target.removeD(((Integer)object).intValue());
    }
}
