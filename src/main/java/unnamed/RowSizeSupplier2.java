/*
 * Supplies, as an Integer, the current size of one child array of a table row, picked by mode.
 * Mode 0 counts customXmlDelRangeStart elements, and any other mode counts commentRangeStart
 * elements.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRowImpl;

public final class RowSizeSupplier2 implements Supplier {
    public final CTRowImpl row;
    public final int mode;

    public RowSizeSupplier2(CTRowImpl row, int mode) {
        this.row = row;
        this.mode = mode;
    }

    @Override public final Object get() {
        CTRowImpl currentRow = row;
        switch(mode) {
            default: {
                return Integer.valueOf(currentRow.sizeOfCommentRangeStartArray());
            }

            case 0: {
                return Integer.valueOf(currentRow.sizeOfCustomXmlDelRangeStartArray());
            }
        }
    }
}
