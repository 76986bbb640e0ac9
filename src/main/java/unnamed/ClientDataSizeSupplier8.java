/*
 * Supplier that reports the length of one repeated-element array on a CTClientDataImpl, chosen by
 * the id given at construction, and returns it as a boxed Integer.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Supplier;

public final class ClientDataSizeSupplier8 implements Supplier {
    public final int id;
    public final CTClientDataImpl target;

    public ClientDataSizeSupplier8(CTClientDataImpl target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object get() {
        int size;
        // Ids 0 to 5 select specific arrays; any other id, including negatives, falls through to
        // the locked array count.
        switch (id) {
            case 0:
                size = target.sizeOfAutoLineArray();
                break;
            case 1:
                size = target.sizeOfAutoPictArray();
                break;
            case 2:
                size = target.sizeOfAccelArray();
                break;
            case 3:
                size = target.sizeOfScriptExtendedArray();
                break;
            case 4:
                size = target.sizeOfColHiddenArray();
                break;
            case 5:
                size = target.sizeOfFmlaTxbxArray();
                break;
            default:
                size = target.sizeOfLockedArray();
                break;
        }
        return size;
    }
}
