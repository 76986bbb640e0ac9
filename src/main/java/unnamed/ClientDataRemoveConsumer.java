/*
 * Removes one indexed child from a captured CTClientDataImpl at the Integer index passed to
 * accept: code 0 removes a Min entry, code 1 a JustLastX entry, and any other code a Default
 * entry.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Consumer;

public final class ClientDataRemoveConsumer implements Consumer {
    /**
     * Any value other than 0 or 1 selects the Default removal, so an unexpected code still removes
     * an entry.
     */
    public final int switching_field;
    public final CTClientDataImpl target;

    public ClientDataRemoveConsumer(CTClientDataImpl cTClientDataImpl, int i) {
        this.switching_field = i;
        this.target = cTClientDataImpl;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.switching_field) {
            case 0:
                this.target.removeMin(((Integer) obj).intValue());
                return;
            case 1:
                this.target.removeJustLastX(((Integer) obj).intValue());
                return;
            default:
                this.target.removeDefault(((Integer) obj).intValue());
                return;
        }
    }
}
