/*
 * Supplies a count from a CTSRgbColorImpl on demand: kind 0 gives the number of hue-offset
 * elements and any other kind gives the number of red-offset elements.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSRgbColorImpl;

public final class IndexedSizeSupplier implements Supplier {
    public final int kind;
    public final CTSRgbColorImpl target;

    public IndexedSizeSupplier(CTSRgbColorImpl cTSRgbColorImpl, int i) {
        this.kind = i;
        this.target = cTSRgbColorImpl;
    }

    @Override
    public final Object get() {
        int sizeOfHueOffArray;
        switch (this.kind) {
            case 0:
                sizeOfHueOffArray = this.target.sizeOfHueOffArray();
                break;
            default:
                sizeOfHueOffArray = this.target.sizeOfRedOffArray();
                break;
        }
        // The size is read on each call, so the result follows later changes to the color.
        return Integer.valueOf(sizeOfHueOffArray);
    }
}
