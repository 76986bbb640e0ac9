/*
 * Supplies a child count read from one hyperlink element, boxed as an Integer, with the child kind
 * chosen by a code fixed at construction.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;

public final class HyperlinkCountSupplier2 implements Supplier {
    public final int kind;
    public final CTHyperlinkImpl hyperlink;

    public HyperlinkCountSupplier2(CTHyperlinkImpl cTHyperlinkImpl, int i) {
        this.kind = i;
        this.hyperlink = cTHyperlinkImpl;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int i = this.kind;
        CTHyperlinkImpl cTHyperlinkImpl = this.hyperlink;
        // Kind 0 counts hyperlink children and any other kind counts bdo children; the count is
        // read on each get, so it follows later edits.
        switch (i) {
            case 0:
                return Integer.valueOf(cTHyperlinkImpl.sizeOfHyperlinkArray());
            default:
                return Integer.valueOf(cTHyperlinkImpl.sizeOfBdoArray());
        }
    }
}
