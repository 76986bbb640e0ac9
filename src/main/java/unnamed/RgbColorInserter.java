/*
 * Function that takes an Integer index and inserts a new child at that index into the wrapped
 * CTSRgbColorImpl, returning the inserted object. Type 0 calls insertNewInv, and any other type
 * calls insertNewLum.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSRgbColorImpl;

public final class RgbColorInserter implements Function {
    public final int type;

    public final CTSRgbColorImpl color;

    public RgbColorInserter(CTSRgbColorImpl color, int type) {
        this.type = type;
        this.color = color;
    }

    @Override
    public final Object apply(Object obj) {
        int type = this.type;
        CTSRgbColorImpl self = this.color;
        // The argument must be an Integer; any other object fails this cast.
        int intValue = ((Integer) obj).intValue();
        switch (type) {
            case 0:
                return self.insertNewInv(intValue);
            default:
                return self.insertNewLum(intValue);
        }
    }
}
