/*
 * Supplier over one table row that reports an array size: mode 0 gives the bookmark-end count, and
 * any other mode gives the move-from count.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRowImpl;

public final class RowCountSupplier implements Supplier {
    public final int mode;
    public final CTRowImpl row;

    public RowCountSupplier(CTRowImpl row, int mode) {
        this.mode = mode;
        this.row = row;
    }

    @Override
    public final Object get() {
        CTRowImpl row = this.row;
        switch (this.mode) {
            case 0: {
                // Supplier is raw here, so the int count is returned boxed as an Integer.
                return row.sizeOfBookmarkEndArray();
            }
            default: {
                return row.sizeOfMoveFromArray();
            }
        }
    }
}
