/*
 * Wraps one spreadsheet client-data bean as a lazy Supplier. Kind 0 counts FmlaGroup entries, kind
 * 1 counts Sel entries, and any other kind counts DropLines entries, each returned as a boxed
 * Integer read when get() runs.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Supplier;

public final class ClientDataCountSupplier implements Supplier {
    public final CTClientDataImpl target;
    public final int kind;

    public ClientDataCountSupplier(CTClientDataImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return this.target.sizeOfFmlaGroupArray();
            case 1:
                return this.target.sizeOfSelArray();
            default:
                return this.target.sizeOfDropLinesArray();
        }
    }
}
