/*
 * Reports one array count of a CTHyperlinkImpl on demand: index 0 gives the moveFromRangeEnd array
 * size, and any other index gives the fldSimple array size.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;

public final class HyperlinkSizeSupplier2 implements Supplier {
    public final int index;
    public final CTHyperlinkImpl hyperlink;

    public HyperlinkSizeSupplier2(CTHyperlinkImpl hyperlink, int index) {
        this.index = index;
        this.hyperlink = hyperlink;
    }

    @Override
    public final Object get() {
        int size;
        int index = this.index;
        CTHyperlinkImpl hyperlink = this.hyperlink;
        switch (index) {
            case 0:
                size = hyperlink.sizeOfMoveFromRangeEndArray();
                break;
            default:
                size = hyperlink.sizeOfFldSimpleArray();
                break;
        }
        // The int is autoboxed to an Integer to satisfy the raw Supplier.
        return size;
    }
}
