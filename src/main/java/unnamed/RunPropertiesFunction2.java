/*
 * Wraps a CTRPrOriginalImpl as a Function from an Integer index, where kind picks the call: 0
 * calls getWArray, 1 insertNewB, 2 getCsArray and any other value getRtlArray. A non-Integer
 * argument fails the cast.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;

public final class RunPropertiesFunction2 implements Function {
    public final int kind;
    public final CTRPrOriginalImpl impl;

    public RunPropertiesFunction2(CTRPrOriginalImpl cTRPrOriginalImpl, int i) {
        this.kind = i;
        this.impl = cTRPrOriginalImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        CTRPrOriginalImpl cTRPrOriginalImpl = this.impl;
        int intValue = ((Integer) obj).intValue();
        switch (this.kind) {
            case 0:
                return cTRPrOriginalImpl.getWArray(intValue);
            case 1:
                return cTRPrOriginalImpl.insertNewB(intValue);
            case 2:
                return cTRPrOriginalImpl.getCsArray(intValue);
            default:
                return cTRPrOriginalImpl.getRtlArray(intValue);
        }
    }
}
