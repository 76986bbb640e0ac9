/*
 * Wraps a CTTrPrBaseImpl as a Function from an Integer index: kind 0 calls insertNewGridBefore and
 * any other kind calls getTblHeaderArray. A non-Integer argument throws ClassCastException.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTrPrBaseImpl;

public final class TableRowPropertiesFunction implements Function {
    public final int kind;
    public final CTTrPrBaseImpl impl;

    public TableRowPropertiesFunction(CTTrPrBaseImpl cTTrPrBaseImpl, int i) {
        this.kind = i;
        this.impl = cTTrPrBaseImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        CTTrPrBaseImpl cTTrPrBaseImpl = this.impl;
        int intValue = ((Integer) obj).intValue();
        switch (this.kind) {
            case 0:
                return cTTrPrBaseImpl.insertNewGridBefore(intValue);
            default:
                return cTTrPrBaseImpl.getTblHeaderArray(intValue);
        }
    }
}
