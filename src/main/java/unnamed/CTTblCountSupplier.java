/*
 * Supplies one of two counts from a CTTblImpl, recomputed on each get(): selector 0 counts del
 * elements and every other selector counts sdt elements, boxed as Integer.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblImpl;

public final class CTTblCountSupplier implements Supplier {
    public final int selector;
    public final CTTblImpl target;

    public CTTblCountSupplier(CTTblImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object get() {
        int selector = this.selector;
        CTTblImpl target = this.target;
        switch (selector) {
            case 0:
                return target.sizeOfDelArray();
            default:
                return target.sizeOfSdtArray();
        }
    }
}
