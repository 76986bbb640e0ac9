/*
 * Reports the length of one of two element lists of a CTClientDataImpl as a boxed int, and mode
 * chooses the list.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Supplier;

public final class ClientDataSizeSupplier7 implements Supplier {
    public final int mode;
    public final CTClientDataImpl clientData;

    public ClientDataSizeSupplier7(CTClientDataImpl clientData,int mode) {
        this.mode=mode;
        this.clientData = clientData;
    }

    @Override
    public final Object get() {
        switch (mode){
            case 0:
                return clientData.sizeOfTextVAlignArray();
            case 1:
            // Any mode other than 0 reads the CF list.
            default:
                return clientData.sizeOfCFArray();
        }
    }

}
