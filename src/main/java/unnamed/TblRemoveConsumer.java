/*
 * Consumer that deletes a child of a CTTblImpl at the Integer position it receives. Selector 0
 * removes a move-from range start, and any other value removes a table row.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblImpl;

public final class TblRemoveConsumer implements Consumer {
    public final int index;
    public final CTTblImpl target;

    public TblRemoveConsumer(CTTblImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        int index = this.index;
        CTTblImpl target = this.target;
        int position = (Integer)o;
        // Despite its name, index only chooses the operation; the element removed is the one at
        // the accepted position.
        switch (index) {
            case 0:
                target.removeMoveFromRangeStart(position);
                return;
            default:
                target.removeTr(position);
                return;
        }
    }
}
