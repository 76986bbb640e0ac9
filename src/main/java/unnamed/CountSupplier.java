/*
 * Supplies, boxed as an Integer, the size of one repeated-element array of a CTClientDataImpl:
 * kind 0 gives the visible array, kind 1 the checked array, and any other kind the valid-ids
 * array.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Supplier;

public final class CountSupplier implements Supplier {
    public final int kind;
    public final CTClientDataImpl impl;

    public CountSupplier(CTClientDataImpl impl, int i) {
        this.kind = i;
        this.impl = impl;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return Integer.valueOf(this.impl.sizeOfVisibleArray());
            case 1:
                return Integer.valueOf(this.impl.sizeOfCheckedArray());
            default:
                return Integer.valueOf(this.impl.sizeOfValidIdsArray());
        }
    }
}
