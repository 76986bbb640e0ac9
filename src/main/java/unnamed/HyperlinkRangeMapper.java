/*
 * A Function from an Integer index to an element of a stored CTHyperlinkImpl. Kind 0 returns the
 * move-from range start at that index, and any other kind returns the move-to range end.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;

public final class HyperlinkRangeMapper implements Function {
    public final CTHyperlinkImpl hyperlink;
    public final int kind;

    public HyperlinkRangeMapper(CTHyperlinkImpl hyperlink, int kind) {
        this.kind = kind;
        this.hyperlink = hyperlink;
    }

    @Override // java.util.function.Function
    public final Object apply(Object value) {
        int kind = this.kind;
        CTHyperlinkImpl hyperlink = this.hyperlink;
        // Unboxing throws NullPointerException on null and ClassCastException on a non-Integer
        // argument.
        int intValue = ((Integer) value).intValue();
        switch (kind) {
            case 0:
                return hyperlink.getMoveFromRangeStartArray(intValue);
            default:
                return hyperlink.getMoveToRangeEndArray(intValue);
        }
    }
}
