/*
 * Consumer that removes the child at an Integer index from a table row element: kind 0 removes a
 * custom XML move-from range end, and any other kind a custom XML insertion range end.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRowImpl;

public final class RowRangeRemover2 implements Consumer {

    public final int kind;
    public final CTRowImpl row;

    public RowRangeRemover2(CTRowImpl row, int kind) {
        this.kind = kind;
        this.row = row;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
	    case 0:
            this.row.removeCustomXmlMoveFromRangeEnd(((Integer) obj).intValue());
            return;
		default:
		    this.row.removeCustomXmlInsRangeEnd(((Integer) obj).intValue());
			return;
		}
     }
}
