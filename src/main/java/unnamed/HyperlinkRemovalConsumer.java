/*
 * Removes one child entry by index from a wordprocessing hyperlink element each time it is handed
 * an Integer. The element, and which child list to remove from, are fixed at construction.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;

public final class HyperlinkRemovalConsumer implements Consumer {
    public final int kind;
    public final CTHyperlinkImpl hyperlink;

    public HyperlinkRemovalConsumer(CTHyperlinkImpl cTHyperlinkImpl, int i) {
        this.kind = i;
        this.hyperlink = cTHyperlinkImpl;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int i = this.kind;
        CTHyperlinkImpl cTHyperlinkImpl = this.hyperlink;
        // The argument must be an Integer. Any other type throws ClassCastException, and null
        // throws NullPointerException when it is unboxed.
        int intValue = ((Integer) obj).intValue();
        // Kind 0 removes from move-from range ends; any other kind removes from simple fields.
        switch (i) {
            case 0:
                cTHyperlinkImpl.removeMoveFromRangeEnd(intValue);
                return;
            default:
                cTHyperlinkImpl.removeFldSimple(intValue);
                return;
        }
    }
}
