/*
 * Supplies a count from a scheme color element: kind 0 gives sizeOfBlueArray, and any other kind
 * gives sizeOfTintArray. The count is read again on each get() and returned boxed as an Integer.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSchemeColorImpl;

public final class SchemeColorSizeSupplier implements Supplier {
    public final CTSchemeColorImpl color;
    public final int kind;

    public SchemeColorSizeSupplier(CTSchemeColorImpl color, int kind) {
        this.kind = kind;
        this.color = color;
    }

    @Override
    public final Object get() {
        return switch (kind) {
            case 0 -> color.sizeOfBlueArray();
            default -> color.sizeOfTintArray();
        };
    }
}
