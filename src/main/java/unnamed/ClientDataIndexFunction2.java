/*
 * Binds one CTClientDataImpl to a Function that takes an Integer position. It returns the result
 * of one of six indexed getters or inserters on that target, chosen by the index fixed at
 * construction.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Function;

public final class ClientDataIndexFunction2 implements Function {
    public final int index;
    public final CTClientDataImpl target;

    public ClientDataIndexFunction2(CTClientDataImpl obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.index;
        // The argument must be an Integer. A null fails here with NullPointerException and any
        // other type with ClassCastException, before any call on the target.
        int intValue = ((Integer) obj).intValue();
        CTClientDataImpl cTClientDataImpl = this.target;
        // Indices 0 to 4 map to their own cases, and every other value uses insertNewTextHAlign.
        switch (i) {
            case 0:
                return cTClientDataImpl.insertNewPrintObject(intValue);
            case 1:
                return cTClientDataImpl.xgetNoThreeD2Array(intValue);
            case 2:
                return cTClientDataImpl.getValidIdsArray(intValue);
            case 3:
                return cTClientDataImpl.getAccel2Array(intValue);
            case 4:
                return cTClientDataImpl.xgetSizeWithCellsArray(intValue);
            default:
                return cTClientDataImpl.insertNewTextHAlign(intValue);
        }
    }
}
