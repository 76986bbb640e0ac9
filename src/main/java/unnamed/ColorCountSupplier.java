/*
 * Supplies an array count from a CTScRgbColorImpl, chosen by the selector fixed at construction: 0
 * yields sizeOfInvArray and every other value yields sizeOfHueArray. The int is returned boxed.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTScRgbColorImpl;

public final class ColorCountSupplier implements Supplier<Object> {
    public final int selector;

    public ColorCountSupplier(CTScRgbColorImpl cTScRgbColorImpl, int i) {
        this.selector = i;
        this.color = cTScRgbColorImpl;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.selector) {
            case 0:
                return this.color.sizeOfInvArray();
            default:
                return this.color.sizeOfHueArray();
        }
    }

    public final CTScRgbColorImpl color;
}
