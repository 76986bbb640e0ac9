/*
 * Takes an Integer index and removes the element at that index from a CTClientDataImpl: kind 0
 * removes a FmlaLink entry, and every other kind removes a Camera entry.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Consumer;

public final class ClientDataRemover6 implements Consumer {
    public final int kind;
    public final CTClientDataImpl clientData;

    public ClientDataRemover6(CTClientDataImpl cTClientDataImpl, int i) {
        this.kind = i;
        this.clientData = cTClientDataImpl;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // The index is unboxed first, so a null argument throws and nothing is removed.
                this.clientData.removeFmlaLink(((Integer) obj).intValue());
                return;
            default:
                this.clientData.removeCamera(((Integer) obj).intValue());
                return;
        }
    }
}
