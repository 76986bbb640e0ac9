/*
 * Adapts removal of one indexed child from a CTOMathImpl to a Consumer that accepts an Integer
 * index: type 0 calls removeBox, and any other type calls removeEqArr.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;

public final class MathRemoveConsumer implements Consumer {
    public final int type;
    public final CTOMathImpl impl;

    public MathRemoveConsumer(CTOMathImpl cTOMathImpl, int i) {
        this.type = i;
        this.impl = cTOMathImpl;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                this.impl.removeBox(((Integer) obj).intValue());
                return;
            default:
                this.impl.removeEqArr(((Integer) obj).intValue());
                return;
        }
    }
}
