/*
 * Supplies a boxed count read from a CTPresetColorImpl on every get: sat elements when id is 0,
 * satMod elements for any other id.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;

public final class SatCountSupplier implements Supplier {
    public final int id;
    public final CTPresetColorImpl color;

    public SatCountSupplier(CTPresetColorImpl color, int i) {
        this.id = i;
        this.color = color;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int count;
        switch (this.id) {
            case 0:
                return Integer.valueOf(this.color.sizeOfSatArray());
            default:
                count = this.color.sizeOfSatModArray();
                break;
        }
        return Integer.valueOf(count);
    }
}
