/*
 * Consumer over a table cell that removes, at the given Integer index, a custom XML move-from
 * range end when mode is 0, or a move-from range start for any other mode.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTcImpl;

public final class TableCellRangeRemover implements Consumer {
    public final int mode;
    public final CTTcImpl target;

    public TableCellRangeRemover(CTTcImpl target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void accept(Object t) {
        int current = this.mode;
        CTTcImpl cell = this.target;
        // A non-Integer argument fails this cast, and null fails later when intValue is called.
        Integer index = (Integer) t;
        int mode = current;
        if (mode == 0) {
            cell.removeCustomXmlMoveFromRangeEnd(index.intValue());
        } else {
            cell.removeMoveFromRangeStart(index.intValue());
        }
    }
}
