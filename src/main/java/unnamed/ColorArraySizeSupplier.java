/*
 * Reports, on demand, the current length of one repeating child list of an sRGB color element,
 * boxed as an Integer. The constructor fixes both the element and which list to count, so each get
 * call reads the size anew.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSRgbColorImpl;

public final class ColorArraySizeSupplier implements Supplier {
    public final int kind;
    public final CTSRgbColorImpl color;

    public ColorArraySizeSupplier(CTSRgbColorImpl cTSRgbColorImpl, int i) {
        this.kind = i;
        this.color = cTSRgbColorImpl;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int sizeOfTintArray;
        int i = this.kind;
        CTSRgbColorImpl cTSRgbColorImpl = this.color;
        // Kind 0 counts green-offset entries; every other kind value counts tint entries.
        switch (i) {
            case 0:
                sizeOfTintArray = cTSRgbColorImpl.sizeOfGreenOffArray();
                break;
            default:
                sizeOfTintArray = cTSRgbColorImpl.sizeOfTintArray();
                break;
        }
        return Integer.valueOf(sizeOfTintArray);
    }
}
