/*
 * Reports on demand the size of one of two child arrays of a custom XML run, boxed as an Integer
 * for Supplier callers.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;

public final class HyperlinkSizeSupplier implements Supplier {
    public final int kind;
    public final CTCustomXmlRunImpl target;

    @Override
    public final Object get() {
        int i = this.kind;
        CTCustomXmlRunImpl customXmlRun = this.target;
        // Kind 0 counts the hyperlink array; any other kind counts the moveToRangeStart array, so
        // an unexpected kind still yields a count.
        switch (i) {
            case 0:
                return Integer.valueOf(customXmlRun.sizeOfHyperlinkArray());
            default:
                return Integer.valueOf(customXmlRun.sizeOfMoveToRangeStartArray());
        }
    }

    public HyperlinkSizeSupplier(CTCustomXmlRunImpl customXmlRun, int i) {
        this.kind = i;
        this.target = customXmlRun;
    }
}
