/*
 * Binds one CTClientDataImpl to a kind code so that a single Function can read an indexed entry
 * from one of five array-valued elements; the kind is fixed at construction and picks the
 * accessor.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Function;

public final class ClientDataArrayFunction3 implements Function {
    public final int kind;
    public final CTClientDataImpl data;

    public ClientDataArrayFunction3(CTClientDataImpl data, int kind) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final Object apply(Object p1) {
        // Any kind other than 0 to 3 reaches the DDE accessor. The Object index is unboxed, so it
        // must be a non-null Integer.
        switch (kind) {
            case 0:
                return data.xgetAutoPictArray((int) p1);
            case 1:
                return data.getAccelArray((int) p1);
            case 2:
                return data.getLCTArray((int) p1);
            case 3:
                return data.xgetLockedArray((int) p1);
            default:
                return data.xgetDDEArray((int) p1);
        }
    }
}
