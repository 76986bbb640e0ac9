/*
 * Function that applies an Integer index to a wrapped DrawingML CTSystemColorImpl, chosen by kind:
 * 0 reads the greenMod element at it, 1 inserts a new invGamma element there, any other kind
 * inserts a new greenOff element.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSystemColorImpl;

public final class SystemColorFunction implements Function {
    public final int kind;
    public final CTSystemColorImpl color;

    public SystemColorFunction(CTSystemColorImpl cTSystemColorImpl, int i) {
        this.kind = i;
        this.color = cTSystemColorImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        CTSystemColorImpl cTSystemColorImpl = this.color;
        // A null index throws NullPointerException when unboxed.
        int intValue = ((Integer) obj).intValue();

        switch (i) {
            case 0:
                return cTSystemColorImpl.getGreenModArray(intValue);
            case 1:
                return cTSystemColorImpl.insertNewInvGamma(intValue);
            default:
                return cTSystemColorImpl.insertNewGreenOff(intValue);
        }
    }
}
