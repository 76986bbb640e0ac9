/*
 * A Supplier that reports one array count from the wrapped client data, chosen by kind. Kind 0
 * gives sizeOfDisabledArray and any other kind gives sizeOfUIObjArray. The result is boxed as an
 * Integer.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Supplier;

public final class ClientDataSizeSupplier implements Supplier {
    public final int kind;
    public final CTClientDataImpl clientData;

    public ClientDataSizeSupplier(CTClientDataImpl cTClientDataImpl, int n) {
        this.kind = n;
        this.clientData = cTClientDataImpl;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            default: {
                return this.clientData.sizeOfUIObjArray();
            }
            // Case 0 breaks out of the switch to the disabled-array count below. Every other value
            // takes the default branch.
            case 0: 
        }
        return this.clientData.sizeOfDisabledArray();
    }
}
