/*
 * Wraps a scRgb color element as a Supplier that returns, boxed as an Integer, the size of one of
 * two child lists; the index field picks which one.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTScRgbColorImpl;

public final class ColorArraySizeSupplier2 implements Supplier {

    public final int index;
    public final CTScRgbColorImpl target;

    public ColorArraySizeSupplier2(CTScRgbColorImpl cTScRgbColorImpl, int i) {
        this.index = i;
        this.target = cTScRgbColorImpl;
    }

    @Override
    public final Object get() {
        // A nonzero index reads the redMod count, and only zero reads lum.
        if (this.index != 0) {
            return Integer.valueOf(this.target.sizeOfRedModArray());
        }
        return Integer.valueOf(this.target.sizeOfLumArray());
    }
}
