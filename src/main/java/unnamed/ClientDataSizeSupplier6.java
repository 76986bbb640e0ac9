/*
 * Supplier over one Excel VML client-data element that returns one of its child counts as an
 * Integer. Mode 0 counts Inc entries and every other mode counts Horiz entries, read again on each
 * get() call.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Supplier;

public final class ClientDataSizeSupplier6 implements Supplier {
    public final int mode;
    public final CTClientDataImpl clientData;

    public ClientDataSizeSupplier6(CTClientDataImpl clientData, int i) {
        this.mode = i;
        this.clientData = clientData;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int i = this.mode;
        CTClientDataImpl clientData = this.clientData;
        switch (i) {
            case 0:
                return Integer.valueOf(clientData.sizeOfIncArray());
            default:
                return Integer.valueOf(clientData.sizeOfHorizArray());
        }
    }
}
