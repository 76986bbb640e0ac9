/*
 * Wraps a CTRPrOriginalImpl as a Function from an Integer index, where kind picks the call: 0
 * calls insertNewNoProof, 1 getShadowArray, 2 insertNewI and any other value insertNewStrike. A
 * null argument throws on unboxing.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;

public final class RunPropertiesSwitchFunction implements Function {
    public final int kind;
    public final CTRPrOriginalImpl impl;

    public RunPropertiesSwitchFunction(CTRPrOriginalImpl cTRPrOriginalImpl, int i) {
        this.kind = i;
        this.impl = cTRPrOriginalImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        CTRPrOriginalImpl cTRPrOriginalImpl = this.impl;
        int intValue = ((Integer) obj).intValue();
        switch (this.kind) {
            case 0:
                return cTRPrOriginalImpl.insertNewNoProof(intValue);
            case 1:
                return cTRPrOriginalImpl.getShadowArray(intValue);
            case 2:
                return cTRPrOriginalImpl.insertNewI(intValue);
            default:
                return cTRPrOriginalImpl.insertNewStrike(intValue);
        }
    }
}
