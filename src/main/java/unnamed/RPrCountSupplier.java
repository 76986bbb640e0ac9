/*
 * Supplier that reports, boxed as an Integer, how many shadow (id 0), smallCaps (id 1) or, for any
 * other id, specVanish entries the wrapped bean holds.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl;

public final class RPrCountSupplier implements Supplier {
    public final int id;
    public final CTRPrImpl obj;

    public RPrCountSupplier(CTRPrImpl cTRPrImpl, int index) {
        this.id = index;
        this.obj = cTRPrImpl;
    }

    @Override
    public final Object get() {
        // The count is read again on each get call, so it follows later additions and removals.
        switch (this.id) {
            case 0:
                return Integer.valueOf(this.obj.sizeOfShadowArray());
            case 1:
                return Integer.valueOf(this.obj.sizeOfSmallCapsArray());
            default:
                return Integer.valueOf(this.obj.sizeOfSpecVanishArray());
        }
    }
}
