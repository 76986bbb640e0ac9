/*
 * Reports a count from a CTFtnEdnImpl as a boxed Integer: mode 0 reads the size of the move-to
 * array, and any other mode reads the size of the bookmark-start array.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;

public final class FootnoteCountSupplier implements Supplier {
    public final int mode;
    public final CTFtnEdnImpl footnotes;

    public FootnoteCountSupplier(CTFtnEdnImpl footnotes, int mode) {
        this.mode = mode;
        this.footnotes = footnotes;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int count;
        int mode = this.mode;
        // Only exactly 0 selects move-to; 1, -1 and every other mode fall through to
        // bookmark-start.
        if (mode == 0) {
            count = this.footnotes.sizeOfMoveToArray();
        } else {
            count = this.footnotes.sizeOfBookmarkStartArray();
        }
        return Integer.valueOf(count);
    }
}
