/*
 * Reports, as a boxed Integer, the size of one repeated child list of a CTCommentImpl: kind 0
 * counts customXmlInsRangeEnd entries, and any other kind counts customXml entries.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl;

public final class SizeSupplier16 implements Supplier {
    public final int kind;
    public final CTCommentImpl target;

    public SizeSupplier16(CTCommentImpl cTCommentImpl, int i) {
        this.kind = i;
        this.target = cTCommentImpl;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Boxed because the raw Supplier returns Object.
                return Integer.valueOf(this.target.sizeOfCustomXmlInsRangeEndArray());
            default:
                return Integer.valueOf(this.target.sizeOfCustomXmlArray());
        }
    }
}
