/*
 * Adapts a CTHyperlinkImpl into a Function from a boxed index to one indexed call, with mode fixed
 * at construction: mode 0 reads a custom XML move-to range start, mode 1 inserts a new dir
 * element, and any other mode reads a custom XML insert range end.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;

/**
 * Maps an index to an element of one of a hyperlink's child arrays, chosen by mode.
 */
public final class HyperlinkFunction implements Function {
    public final int mode;
    public final CTHyperlinkImpl hyperlink;

    public HyperlinkFunction(final CTHyperlinkImpl hyperlink, final int mode) {
        this.mode = mode;
        this.hyperlink = hyperlink;
    }

    @Override
    public final Object apply(final Object value) {
        // Unboxing throws NullPointerException for a null argument and ClassCastException for any
        // non-Integer.
        final int index = (Integer) value;
        switch (this.mode) {
            default: {
                return this.hyperlink.getCustomXmlInsRangeEndArray(index);
            }
            case 1: {
                return this.hyperlink.insertNewDir(index);
            }
            case 0: {
                return this.hyperlink.getCustomXmlMoveToRangeStartArray(index);
            }
        }
    }
}
