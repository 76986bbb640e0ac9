/*
 * Wraps an HSL color element as a Function from an Integer index, where mode picks which indexed
 * call on that element the Function makes.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTHslColorImpl;

public final class HslColorFunction3 implements Function {

    public final int mode;

    public final CTHslColorImpl impl;

    public HslColorFunction3(CTHslColorImpl cTHslColorImpl, int i) {
        this.mode = i;
        this.impl = cTHslColorImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int iIntValue = ((Integer) obj).intValue();
        int i = this.mode;
        CTHslColorImpl cTHslColorImpl = this.impl;
        // Mode 0 inserts a new satMod at the index, mode 1 reads the comp array entry, and any
        // other mode inserts a new satOff. A null argument fails while unboxing.
        switch (i) {
            case 0:
                return cTHslColorImpl.insertNewSatMod(iIntValue);
            case 1:
                return cTHslColorImpl.getCompArray(iIntValue);
            default:
                return cTHslColorImpl.insertNewSatOff(iIntValue);
        }
    }
}
