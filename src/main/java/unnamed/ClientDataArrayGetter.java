/*
 * Wraps a CTClientDataImpl as a Function, so one class can stand for several indexed calls on it.
 * The selector fixed at construction decides which call apply makes, and the Function argument
 * becomes the int index. Case 4 adds a new page element at that index instead of reading one, so
 * it changes the client.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Function;

public final class ClientDataArrayGetter implements Function {
    public final int selector;
    public final CTClientDataImpl client;

    public ClientDataArrayGetter(CTClientDataImpl client, int selector) {
        this.selector = selector;
        this.client = client;
    }

    @Override
    public final Object apply(Object index) {
        // The argument must be an Integer: a null argument fails on unboxing, and any other type
        // throws ClassCastException.
        int idx = (Integer) index;
        switch (selector) {
            case 0:
                return client.getSelArray(idx);
            case 1:
                return client.getMapOCXArray(idx);
            case 2:
                return client.getMoveWithCellsArray(idx);
            case 3:
                return client.getNoThreeDArray(idx);
            case 4:
                return client.insertNewPage(idx);
            case 5:
                return client.getVTEditArray(idx);
            case 6:
                return client.xgetSelArray(idx);
            // Selector 7 and every value outside 0 to 6, negatives included, read getValArray.
            case 7:
            default:
                return client.getValArray(idx);
        }
    }
}
