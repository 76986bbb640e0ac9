/*
 * Supplies, on each get call, the current element count of one repeated child list of an HSL color
 * element: kind 0 counts green offsets, every other kind counts luminance offsets.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTHslColorImpl;

public final class HslColorSizeSupplier implements Supplier {
    public final int kind;
    public final CTHslColorImpl impl;

    public HslColorSizeSupplier(CTHslColorImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return impl.sizeOfGreenOffArray();
            default:
                return impl.sizeOfLumOffArray();
        }
    }
}
