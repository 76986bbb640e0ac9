/*
 * Function that applies one fixed CTClientDataImpl call, picked at construction by selector, to an
 * Integer index and returns that call's result.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Function;

public final class ClientDataArrayFunction implements Function {
    public final int selector;
    public final CTClientDataImpl target;

    public ClientDataArrayFunction(CTClientDataImpl cTClientDataImpl, int i10) {
        this.selector = i10;
        this.target = cTClientDataImpl;
    }

    @Override
    public final Object apply(Object obj) {
        // Selectors 0 to 7 each map to their own call, and any other value, negatives included,
        // runs insertNewScriptLocation. For example, selector 3 with input 2 returns
        // xgetRecalcAlwaysArray(2). A null input fails on unboxing with NullPointerException, and
        // a non-Integer input fails with ClassCastException.
        switch (this.selector) {
            case 0:
                return this.target.xgetAnchorArray(((Integer) obj).intValue());
            case 1:
                return this.target.getColoredArray(((Integer) obj).intValue());
            case 2:
                return this.target.getSizeWithCellsArray(((Integer) obj).intValue());
            case 3:
                return this.target.xgetRecalcAlwaysArray(((Integer) obj).intValue());
            case 4:
                return this.target.getFmlaMacroArray(((Integer) obj).intValue());
            case 5:
                return this.target.insertNewRow(((Integer) obj).intValue());
            case 6:
                return this.target.xgetColoredArray(((Integer) obj).intValue());
            case 7:
                return this.target.xgetAutoFillArray(((Integer) obj).intValue());
            default:
                return this.target.insertNewScriptLocation(((Integer) obj).intValue());
        }
    }
}
