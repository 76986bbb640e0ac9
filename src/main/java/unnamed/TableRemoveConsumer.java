/*
 * Adapts a CTTblImpl into a Consumer that removes the child at the accepted index, with the
 * operation code choosing which child list.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblImpl;

public final class TableRemoveConsumer implements Consumer {
    public final int operation;
    public final CTTblImpl table;

    public TableRemoveConsumer(CTTblImpl table, int operation) {
        this.operation = operation;
        this.table = table;
    }

    @Override
    public final void accept(Object index) {
        // Code 0 removes a custom XML insert range end; every other code removes a bookmark start.
        switch (operation) {
            case 0:
                table.removeCustomXmlInsRangeEnd((int) index);
            break;
            default:
                table.removeBookmarkStart((int) index);
        }
    }
}
