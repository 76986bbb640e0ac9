package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Supplier;

/**
 * Supplies the size of one list of the client data; the variant selects the list.
 */
public final class ClientDataSizeSupplier3 implements Supplier {
    public final int kind;
    public final CTClientDataImpl target;

    public ClientDataSizeSupplier3(CTClientDataImpl cTClientDataImpl, int n) {
        this.kind = n;
        this.target = cTClientDataImpl;
    }

    @Override
    public final Object get() {
        // Kinds 0 and 1 select their lists; any other value reports the camera list. The int size
        // is boxed to Integer.
        switch (this.kind) {
            case 0:
                return this.target.sizeOfNoThreeD2Array();
            case 1:
                return this.target.sizeOfTextHAlignArray();
            default:
                return this.target.sizeOfCameraArray();
        }
    }
}
