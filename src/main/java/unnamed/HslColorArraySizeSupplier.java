/*
 * Supplies, as a boxed int, the current size of one repeated element list on a CTHslColorImpl:
 * kind 0 counts the invGamma array, and every other kind counts the blueOff array. The count is
 * read at each get call, not at construction.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTHslColorImpl;

public final class HslColorArraySizeSupplier implements Supplier {

    public final int kind;

    public final CTHslColorImpl target;

    public HslColorArraySizeSupplier(CTHslColorImpl cTHslColorImpl, int i) {
        this.kind = i;
        this.target = cTHslColorImpl;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        CTHslColorImpl target = this.target;
        int size;
        switch (kind) {
            case 0:
                size = target.sizeOfInvGammaArray();
                break;
            default:
                size = target.sizeOfBlueOffArray();
                break;
        }
        return size;
    }
}
