/*
 * Supplies a size count from a CTClientDataImpl, boxed as an Integer. Kind 0 reads sizeOfLCTArray
 * and every other kind reads sizeOfDDEArray. The count is read on each get() call, not at
 * construction, so it reflects later changes to the data.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Supplier;

public final class ArraySizeSupplier8 implements Supplier {
    public final int kind;
    public final CTClientDataImpl data;

    public ArraySizeSupplier8(CTClientDataImpl data, int i) {
        this.kind = i;
        this.data = data;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return Integer.valueOf(this.data.sizeOfLCTArray());
            default:
                return Integer.valueOf(this.data.sizeOfDDEArray());
        }
    }
}
