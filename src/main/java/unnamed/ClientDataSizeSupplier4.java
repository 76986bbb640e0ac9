/*
 * Reports the size of one repeated child array of a client-data XML bean as a Supplier: kind 0
 * gives the row array size and any other kind the FmlaPict array size.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Supplier;

public final class ClientDataSizeSupplier4 implements Supplier {
    public final CTClientDataImpl target;
    public final int kind;

    @Override
    public final Object get() {
        int i = this.kind;
        CTClientDataImpl target = this.target;
        if (i == 0) {
            return target.sizeOfRowArray();
        }
        return target.sizeOfFmlaPictArray();
    }

    public ClientDataSizeSupplier4(CTClientDataImpl cTClientDataImpl, int n) {
        this.kind = n;
        this.target = cTClientDataImpl;
    }
}
