/*
 * Function bound to one CTHslColorImpl that turns an Integer index into a call chosen by kind: 0
 * calls insertNewInvGamma, 1 calls getGreenModArray, and any other value calls insertNewBlueOff.
 * The call's result is returned. The argument must be a non-null Integer; anything else fails in
 * the cast or the unboxing.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTHslColorImpl;

public final class HslColorFunction4 implements Function {

    public final int kind;
    public final CTHslColorImpl target;

    public HslColorFunction4(CTHslColorImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        CTHslColorImpl cTHslColor = this.target;
        int intValue = ((Integer) obj).intValue();
        switch (kind) {
            case 0:
                return cTHslColor.insertNewInvGamma(intValue);
            case 1:
                return cTHslColor.getGreenModArray(intValue);
            default:
                return cTHslColor.insertNewBlueOff(intValue);
        }
    }
}
