/*
 * Supplies a boxed count read from a CTPresetColorImpl on every get: inv elements when id is 0,
 * hue elements for any other id.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;

public final class InvHueCountSupplier implements Supplier {
    public final int id;
    public final CTPresetColorImpl color;

    public InvHueCountSupplier(CTPresetColorImpl color, int i) {
        this.id = i;
        this.color = color;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int count;
        switch (this.id) {
            case 0:
                return Integer.valueOf(this.color.sizeOfInvArray());
            // Any id but 0 reads the hue count.
            default:
                count = this.color.sizeOfHueArray();
                break;
        }
        return Integer.valueOf(count);
    }
}
