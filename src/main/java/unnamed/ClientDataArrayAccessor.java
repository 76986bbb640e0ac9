/*
 * Wraps one client-data object so that an int index, passed as a boxed Object, runs one of five
 * indexed operations chosen by operation. Operations 0 and 3 insert a new element at the index and
 * return it, while 1, 2 and 4 return the XML value already stored at that index.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Function;

public final class ClientDataArrayAccessor implements Function {
    public final int operation;

    public final CTClientDataImpl target;

    public ClientDataArrayAccessor(CTClientDataImpl target, int operation) {
        this.operation = operation;
        this.target = target;
    }

    @Override
    public final Object apply(Object arg0) {
        int operation = this.operation;
        CTClientDataImpl target = this.target;
        switch (operation) {
            case 0: {
                // Unboxing fails with NullPointerException on null and ClassCastException on a
                // non-Integer; the same holds in every branch.
                int idx = (int) arg0;
                return target.insertNewRowHidden(idx);
            }

            case 1: {
                int idx = (int) arg0;
                return target.xgetDefaultSizeArray(idx);
            }

            case 2: {
                int idx = (int) arg0;
                return target.xgetCameraArray(idx);
            }

            case 3: {
                int idx = (int) arg0;
                return target.insertNewMax(idx);
            }

            // Any operation other than 0 to 3 falls to this branch.
            default: {
                int idx = (int) arg0;
                return target.xgetScriptLocationArray(idx);
            }
        }
    }
}
