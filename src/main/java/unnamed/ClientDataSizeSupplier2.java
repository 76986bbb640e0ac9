/*
 * Exposes the size of one of a CTClientDataImpl's repeated element lists as a Supplier, with kind
 * 0 choosing Min and any other kind choosing JustLastX.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Supplier;

public final class ClientDataSizeSupplier2 implements Supplier {


    public final CTClientDataImpl clientData;
    public final int kind;

    @Override
    public final Object get() {
        switch (kind) {
    case 0:
        // The int count is autoboxed to Integer here, matching the explicit boxing in the default
        // branch.
        return this.clientData.sizeOfMinArray();
    default:
        return Integer.valueOf(this.clientData.sizeOfJustLastXArray());
    }
    }

    public ClientDataSizeSupplier2(CTClientDataImpl lastObj, int kindId) {
        this.kind = kindId;
        this.clientData = lastObj;
    }

}
