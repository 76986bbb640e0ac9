/*
 * Supplier reporting the size of one repeated child list of the stored CTSRgbColorImpl, boxed as
 * an Integer: the gray list for kind 0 and the satOff list for any other kind.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSRgbColorImpl;

public final class CTSRgbColorSizeSupplier implements Supplier {
    public final int kind;
    public final CTSRgbColorImpl color;

    public CTSRgbColorSizeSupplier(CTSRgbColorImpl cTSRgbColorImpl, int i) {
        this.kind = i;
        this.color = cTSRgbColorImpl;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int sizeOfSatOffArray;
        int i2 = this.kind;
        CTSRgbColorImpl cTSRgbColorImpl = this.color;
        switch (i2) {
            case 0:
                sizeOfSatOffArray = cTSRgbColorImpl.sizeOfGrayArray();
                break;
            default:
                sizeOfSatOffArray = cTSRgbColorImpl.sizeOfSatOffArray();
                break;
        }
        // Each get call reads the size afresh, so the result follows later insertions and
        // removals.
        return Integer.valueOf(sizeOfSatOffArray);
    }
}
