/*
 * Supplies the current length of one of two child arrays of a system color, lumOff for kind 0 and
 * satOff otherwise, boxed as an Integer.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSystemColorImpl;

public final class SystemColorSizeSupplier implements Supplier {
    public final int kind;
    public final CTSystemColorImpl target;

    @Override
    public final Object get() {
        int i = this.kind;
        CTSystemColorImpl color = this.target;
        switch (i) {
            case 0:
                return Integer.valueOf(color.sizeOfLumOffArray());
            default:
                return Integer.valueOf(color.sizeOfSatOffArray());
        }
    }

    public SystemColorSizeSupplier(CTSystemColorImpl color, int i) {
        this.kind = i;
        this.target = color;
    }
}
