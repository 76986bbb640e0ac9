/*
 * Supplies a child count from a preset-color element as a boxed Integer. Id 0 gives the number of
 * Green entries, and any other id gives the number of LumOff entries.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;

public final class ColorSizeSupplier3 implements Supplier {
    public final int id;
    public final CTPresetColorImpl target;

    public ColorSizeSupplier3(CTPresetColorImpl cTPresetColorImpl, int n) {
        this.id = n;
        this.target = cTPresetColorImpl;
    }

    @Override
    public final Object get() {
        int n = this.id;
        CTPresetColorImpl cTPresetColorImpl = this.target;
        // The count is read on every call, so children added after construction are included.
        switch (n) {
            default: {
                return cTPresetColorImpl.sizeOfLumOffArray();
            }
            case 0: 
        }
        return cTPresetColorImpl.sizeOfGreenArray();
    }
}
