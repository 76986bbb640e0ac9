/*
 * Adapts index-based removal on a spreadsheet client-data element to a Consumer: each accepted
 * Integer is the position of the entry to delete, and the kind chosen at construction picks the
 * list.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Consumer;

public final class ClientDataIntConsumer2 implements Consumer {
    public final int kind;
    public final CTClientDataImpl target;

    public ClientDataIntConsumer2(CTClientDataImpl cTClientDataImpl, int i) {
        this.kind = i;
        this.target = cTClientDataImpl;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int id = this.kind;
        CTClientDataImpl cTClientDataImpl = this.target;
        int intValue = ((Integer) obj).intValue();
        // Kind 0 removes a text vertical alignment, kind 1 a CF entry, and any other kind a
        // move-with-cells entry.
        switch (id) {
            case 0:
                cTClientDataImpl.removeTextVAlign(intValue);
                return;
            case 1:
                cTClientDataImpl.removeCF(intValue);
                return;
            default:
                cTClientDataImpl.removeMoveWithCells(intValue);
                return;
        }
    }
}
