/*
 * Removes one child of a table cell at the Integer index it receives: kind 0 removes a permission
 * start, any other kind removes a paragraph. A null or non-Integer argument throws before anything
 * is removed.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTcImpl;

public final class CellRemover implements Consumer {

    public final int kind;
    public final CTTcImpl cell;

    public CellRemover(CTTcImpl cTTcImpl, int i) {
        this.kind = i;
        this.cell = cTTcImpl;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        CTTcImpl cTTcImpl = this.cell;
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                cTTcImpl.removePermStart(intValue);
                return;
            default:
                cTTcImpl.removeP(intValue);
                return;
        }
    }
}
