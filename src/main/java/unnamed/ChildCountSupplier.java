/*
 * Supplies a child count from an Office Math argument element, boxed as an Integer. The kind fixed
 * at construction picks which child list is counted.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;

public final class ChildCountSupplier implements Supplier {
    public final int kind;
    public final CTOMathArgImpl mathArg;

    public ChildCountSupplier(CTOMathArgImpl cTOMathArgImpl, int i) {
        this.kind = i;
        this.mathArg = cTOMathArgImpl;
    }

    @Override
    public final Object get() {
        int sizeOfCustomXmlDelRangeStartArray;
        // Kind 0 counts customXmlDelRangeStart children; every other kind counts sSup children.
        // Example: kind 5 on an element with two sSup children yields 2.
        switch (this.kind) {
            case 0:
                sizeOfCustomXmlDelRangeStartArray = this.mathArg.sizeOfCustomXmlDelRangeStartArray();
                break;
            default:
                sizeOfCustomXmlDelRangeStartArray = this.mathArg.sizeOfSSupArray();
                break;
        }
        return Integer.valueOf(sizeOfCustomXmlDelRangeStartArray);
    }
}
