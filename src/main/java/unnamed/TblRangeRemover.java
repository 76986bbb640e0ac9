/*
 * Wraps a removal on a Word table element as a Consumer of Integer indexes: mode 0 removes the
 * custom XML move-to range start at that index, and any other mode removes the move-from range end
 * there.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblImpl;

public final class TblRangeRemover implements Consumer {
    public final int mode;
    public final CTTblImpl target;

    public TblRangeRemover(CTTblImpl cTTblImpl, int i) {
        this.mode = i;
        this.target = cTTblImpl;
    }

    @Override // java.util.function.Consumer
    public void accept(Object obj) {
        switch (this.mode) {
            case 0:
                this.target.removeCustomXmlMoveToRangeStart(((Integer) obj).intValue());
                return;
            default:
                this.target.removeMoveFromRangeEnd(((Integer) obj).intValue());
                return;
        }
    }
}
