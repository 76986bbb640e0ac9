/*
 * Adapts one CTClientDataImpl element to a Function of an integer index, with selector fixing
 * which indexed method runs. Selectors 0 and 2 insert a new child element at that index. Selectors
 * 1, 3 and any other value return the existing typed value stored at that index.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Function;

public final class ClientDataFunction implements Function {
    public final int selector;
    public final CTClientDataImpl owner;

    public ClientDataFunction(CTClientDataImpl owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object index) {
        // Unboxing throws NullPointerException for a null index, and the cast throws
        // ClassCastException for any non-Integer argument.
        int intValue = (Integer)index;
        switch(this.selector) {
            case 0:
                return this.owner.insertNewFmlaGroup(intValue);
            case 1:
                return this.owner.xgetColHiddenArray(intValue);
            case 2:
                return this.owner.insertNewDropLines(intValue);
            case 3:
                return this.owner.xgetDropStyleArray(intValue);
            // Every selector other than 0 to 3, negatives included, ends here.
            default:
                return this.owner.xgetFmlaPictArray(intValue);
        }
    }
}
