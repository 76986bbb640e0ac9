/*
 * Supplies the current size of one repeated child list of a preset-color element, boxed as an
 * Integer: the alphaOff list when kind is 0, the alphaMod list for every other kind. The count is
 * read on each get call, not at construction.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;

public final class AlphaCountSupplier implements Supplier {
    public final int kind;
    public final CTPresetColorImpl impl;

    public AlphaCountSupplier(CTPresetColorImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public Object get() {
        int size;
        int i = this.kind;
        CTPresetColorImpl impl = this.impl;
        switch (i) {
            case 0:
                size = impl.sizeOfAlphaOffArray();
                break;
            default:
                size = impl.sizeOfAlphaModArray();
                break;
        }
        return Integer.valueOf(size);
    }
}
