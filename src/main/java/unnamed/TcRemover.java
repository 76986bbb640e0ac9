/*
 * Consumer that removes the entry at an Integer index from the wrapped CTTcImpl: id 0 removes a
 * proofErr entry, and any other id removes a moveFromRangeEnd entry.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTcImpl;

public final class TcRemover implements Consumer {
    public final int id;
    public final CTTcImpl obj;

    public TcRemover(CTTcImpl cTTcImpl, int index) {
        this.id = index;
        this.obj = cTTcImpl;
    }

    @Override
    public final void accept(Object obj) {
        // A null index throws on unboxing before anything is removed.
        int intValue = ((Integer) obj).intValue();
        switch (this.id) {
            case 0:
                this.obj.removeProofErr(intValue);
                return;
            default:
                this.obj.removeMoveFromRangeEnd(intValue);
                return;
        }
    }
}
