/*
 * Adapts a CTClientDataImpl removal call to a Consumer of Integer indexes, where kind picks which
 * repeated element list loses the entry at that index.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Consumer;

public final class ClientDataIntConsumer implements Consumer {


    public final CTClientDataImpl clientData;
    public final int kind;

    @Override
    public final void accept(Object rowObj) {
        // Kind 0 removes from the NoThreeD2 list and every other kind value, negatives included,
        // goes to TextHAlign; a non-Integer argument throws ClassCastException.
        switch (kind) {
    case 0:
        this.clientData.removeNoThreeD2(((Integer) rowObj).intValue());
        return;
    default:
        this.clientData.removeTextHAlign(((Integer) rowObj).intValue());
        return;
    }
    }

    public ClientDataIntConsumer(CTClientDataImpl lastObj, int kindId) {
        this.kind = kindId;
        this.clientData = lastObj;
    }

}
