/*
 * Wraps a CTClientDataImpl as a Function whose selector, fixed at construction, picks one of ten
 * indexed calls, and whose argument is unboxed to the int index. Cases 1 and 4 call insertNew
 * methods, which add a new element at that position and return it, so for those selectors apply
 * changes the client rather than reading from it.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Function;

public final class ClientDataElementFunction implements Function {
    public final int selector;
    public final CTClientDataImpl client;

    public ClientDataElementFunction(CTClientDataImpl client, int selector) {
        this.selector = selector;
        this.client = client;
    }

    @Override
    public final Object apply(Object index) {
        // A null argument throws on unboxing, and a non-Integer argument throws
        // ClassCastException.
        int idx = (Integer) index;
        switch (selector) {
            case 0:
                return client.xgetScriptTextArray(idx);
            case 1:
                return client.insertNewMin(idx);
            case 2:
                return client.xgetMultiLineArray(idx);
            case 3:
                return client.getFmlaGroupArray(idx);
            case 4:
                return client.insertNewLCT(idx);
            case 5:
                return client.getHelpArray(idx);
            case 6:
                return client.xgetCheckedArray(idx);
            case 7:
                return client.xgetCFArray(idx);
            case 8:
                return client.xgetFmlaTxbxArray(idx);
            // Selector 9 and every unmatched value read getCancelArray.
            case 9:
            default:
                return client.getCancelArray(idx);
        }
    }
}
