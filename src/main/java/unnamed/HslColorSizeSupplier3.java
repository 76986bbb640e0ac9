/*
 * Supplies on each get the current count of one repeated element of the held CTHslColorImpl: mode
 * 0 gives the green array size, any other mode the red, boxed as Integer.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTHslColorImpl;

public final class HslColorSizeSupplier3 implements Supplier {

    public final int mode;
    public final CTHslColorImpl hslColor;

    public HslColorSizeSupplier3(CTHslColorImpl hSLColor, int mode) {
        this.mode = mode;
        this.hslColor = hSLColor;
    }

    @Override
    public final Object get() {
        int mode = this.mode;
        CTHslColorImpl hSLColor = this.hslColor;
        switch (mode) {
            case 0:
                return hSLColor.sizeOfGreenArray();
            default:
                return hSLColor.sizeOfRedArray();
        }
    }
}
