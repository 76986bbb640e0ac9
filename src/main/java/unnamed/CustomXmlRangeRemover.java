/*
 * Adapts a CTHyperlinkImpl to a Consumer of Integer indexes that removes one custom XML range
 * marker per call.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;

public final class CustomXmlRangeRemover implements Consumer {
    public final int mode;
    public final CTHyperlinkImpl hyperlink;

    public CustomXmlRangeRemover(CTHyperlinkImpl cTHyperlinkImpl, int i) {
        this.mode = i;
        this.hyperlink = cTHyperlinkImpl;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // Mode 0 removes the move-to range start at the index; any other mode removes the
        // insertion range end.
        switch (this.mode) {
            case 0:
                this.hyperlink.removeCustomXmlMoveToRangeStart(((Integer) obj).intValue());
                return;
            default:
                this.hyperlink.removeCustomXmlInsRangeEnd(((Integer) obj).intValue());
                return;
        }
    }
}
