/*
 * Supplier that returns, as a boxed Integer, how many sat elements (mode 0) or blue elements (any
 * other mode) a CTScRgbColorImpl holds, read fresh on each get call.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTScRgbColorImpl;

public final class MathArgSizeSupplier3 implements Supplier {

    public final int mode;

    public final CTScRgbColorImpl impl;

    public MathArgSizeSupplier3(CTScRgbColorImpl impl, int mode) {
        this.mode = mode;
        this.impl = impl;
    }

    @Override
    public final Object get() {
        int n;
        int mode = this.mode;
        CTScRgbColorImpl ctScRgbColor = this.impl;
        switch (mode) {
            case 0:
                n = ctScRgbColor.sizeOfSatArray();
                break;
            default:
                n = ctScRgbColor.sizeOfBlueArray();
                break;
        }
        return n;
    }
}
