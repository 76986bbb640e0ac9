/*
 * Removes one element at a given index from a hyperlink bean: selector 0 removes a del entry, any
 * other selector a custom XML move-from range end.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;

public final class RemoveIntConsumer implements Consumer {
    public final int selector;
    public final CTHyperlinkImpl target;

    public RemoveIntConsumer(CTHyperlinkImpl cTHyperlinkImpl, int i) {
        this.selector = i;
        this.target = cTHyperlinkImpl;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.selector) {
            case 0:
                // A null argument fails with NullPointerException on unboxing.
                this.target.removeDel(((Integer) obj).intValue());
                return;
            default:
                this.target.removeCustomXmlMoveFromRangeEnd(((Integer) obj).intValue());
                return;
        }
    }
}
