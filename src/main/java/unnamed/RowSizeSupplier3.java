/*
 * Supplier over a CTSdtContentRowImpl that returns the size of its moveFrom array when variant is
 * nonzero and the size of its customXmlInsRangeEnd array otherwise, boxed as an Integer.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRowImpl;

public final class RowSizeSupplier3 implements Supplier {
    public final int variant;
    public final CTSdtContentRowImpl row;

    public RowSizeSupplier3(CTSdtContentRowImpl cTSdtContentRowImpl, int i) {
        this.variant = i;
        this.row = cTSdtContentRowImpl;
    }

    @Override
    public final Object get() {
        if (this.variant != 0) return this.row.sizeOfMoveFromArray();
        return this.row.sizeOfCustomXmlInsRangeEndArray();
    }
}
