/*
 * Supplies the current count of one repeated child list of a paragraph each time get is called:
 * kind 0 counts bookmark ends, and any other kind counts smart tags.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;

public final class ParagraphArraySize implements Supplier<Integer> {
    public final CTPImpl paragraph;
    public final int kind;

    public ParagraphArraySize(final CTPImpl paragraph, final int kind) {
        this.kind = kind;
        this.paragraph = paragraph;
    }

    @Override
    public final Integer get() {
        switch (this.kind) {
            case 0:
                return paragraph.sizeOfBookmarkEndArray();
            default:
                return paragraph.sizeOfSmartTagArray();
        }
    }
}
