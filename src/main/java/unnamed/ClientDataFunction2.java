/*
 * Function that turns an Integer index into one call on a single CTClientDataImpl and returns that
 * call's result. The call is fixed by the operation code given at construction: codes 0 to 8 each
 * pick one accessor or insertNew method, and every other code falls to insertNewFmlaTxbx.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Function;

public final class ClientDataFunction2 implements Function {
    public final int operation;
    public final CTClientDataImpl target;

    public ClientDataFunction2(CTClientDataImpl cTClientDataImpl, int operation) {
        this.operation = operation;
        this.target = cTClientDataImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int operation = this.operation;
        CTClientDataImpl cTClientDataImpl = this.target;
        // The argument must be an Integer. A null fails with NullPointerException on unboxing and
        // any other type fails with ClassCastException, before the target is touched.
        int intValue = ((Integer) obj).intValue();
        // Cases 0, 3, 4 and 5 read an entry that already exists at the index, while the other
        // cases add a new one there.
        switch (operation) {
            case 0:
                return cTClientDataImpl.xgetTextVAlignArray(intValue);
            case 1:
                return cTClientDataImpl.insertNewScriptText(intValue);
            case 2:
                return cTClientDataImpl.insertNewMultiLine(intValue);
            case 3:
                return cTClientDataImpl.getLockedArray(intValue);
            case 4:
                return cTClientDataImpl.getCFArray(intValue);
            case 5:
                return cTClientDataImpl.getMultiSelArray(intValue);
            case 6:
                return cTClientDataImpl.insertNewCamera(intValue);
            case 7:
                return cTClientDataImpl.insertNewChecked(intValue);
            case 8:
                return cTClientDataImpl.insertNewCF(intValue);
            default:
                return cTClientDataImpl.insertNewFmlaTxbx(intValue);
        }
    }
}
