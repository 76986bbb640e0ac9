/*
 * Supplies one CTBodyImpl element count as an Integer, chosen by the selector fixed at
 * construction: 0 gives the table count, and any other value gives the custom XML move-to
 * range-start count.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;

public final class BodyCountSupplier implements Supplier {
    public final CTBodyImpl body;
    public final int selector;

    public BodyCountSupplier(CTBodyImpl cTBodyImpl, int i) {
        this.selector = i;
        this.body = cTBodyImpl;
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                return Integer.valueOf(this.body.sizeOfTblArray());
            default:
                return Integer.valueOf(this.body.sizeOfCustomXmlMoveToRangeStartArray());
        }
    }
}
