/*
 * Adapts index-based removal on a held Word body element to a Consumer: each accepted Integer is
 * the position of the child entry to delete.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;

public final class BodyIntRemover implements Consumer {
    public final int kind;
    public final CTBodyImpl target;

    public BodyIntRemover(CTBodyImpl cTBodyImpl, int i) {
        this.kind = i;
        this.target = cTBodyImpl;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int id = this.kind;
        CTBodyImpl cTBodyImpl = this.target;
        int intValue = ((Integer) obj).intValue();
        // Kind 0 removes a permission-end entry; every other kind, not only 1, removes a
        // move-to-range-end entry.
        switch (id) {
            case 0:
                cTBodyImpl.removePermEnd(intValue);
                return;
            default:
                cTBodyImpl.removeMoveToRangeEnd(intValue);
                return;
        }
    }
}
