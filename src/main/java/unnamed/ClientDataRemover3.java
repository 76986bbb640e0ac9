/*
 * Removes one indexed child from a spreadsheet client-data element when used as a Consumer; the
 * kind fixed at construction chooses auto-fill removal (0) or dx removal (any other value).
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Consumer;

public final class ClientDataRemover3 implements Consumer {

    /**
     * Read only in accept, and any value other than 0 falls through to the dx removal.
     */
    public final int kind;
    public final CTClientDataImpl clientData;

    public ClientDataRemover3(CTClientDataImpl clientData, int kind) {
        this.kind = kind;
        this.clientData = clientData;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                this.clientData.removeAutoFill((Integer) obj);
                return;
            default:
                this.clientData.removeDx((Integer) obj);
                return;
        }
    }
}
