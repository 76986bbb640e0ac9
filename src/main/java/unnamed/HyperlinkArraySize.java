/*
 * Supplier that reports one child-array count of a wrapped hyperlink element as a boxed Integer:
 * kind 0 counts deletion entries, and any other kind counts custom-XML move-from range ends.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;

public final class HyperlinkArraySize implements Supplier {
    public final int kind;
    public final CTHyperlinkImpl impl;

    public HyperlinkArraySize(CTHyperlinkImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return impl.sizeOfDelArray();
            default:
                return impl.sizeOfCustomXmlMoveFromRangeEndArray();
        }
    }
}
