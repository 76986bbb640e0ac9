/*
 * Supplies the current length of one array on a fixed `CTRPrImpl`: the szCs array for kind 0, the
 * vanish array for any other kind.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl;

public final class RPrSizeSupplier implements Supplier {
    public final int kind;
    public final CTRPrImpl target;
    public RPrSizeSupplier(CTRPrImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        CTRPrImpl value = this.target;
        int size;
        switch (kind) {
            case 0:
                size = value.sizeOfSzCsArray();
                break;
            default:
                size = value.sizeOfVanishArray();
                break;
        }
        // Counted again on every `get()`, not cached, so it follows later changes to the element;
        // the `int` is returned boxed.
        return size;
    }
}
