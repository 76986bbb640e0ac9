/*
 * Removes a custom-XML range start at an Integer index from a CTSmartTagRunImpl: a move-from range
 * start when id is 0, a deletion range start for any other id.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;

public final class RangeRemover2 implements Consumer {
    public final int id;
    public final CTSmartTagRunImpl smartTagRun;

    public RangeRemover2(CTSmartTagRunImpl smartTagRun, int i) {
        this.id = i;
        this.smartTagRun = smartTagRun;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object value) {
        int i = this.id;
        CTSmartTagRunImpl target = this.smartTagRun;
        // Null or non-Integer input throws here, before anything is removed.
        int intValue = ((Integer) value).intValue();
        switch (i) {
            case 0:
                target.removeCustomXmlMoveFromRangeStart(intValue);
                return;
            default:
                target.removeCustomXmlDelRangeStart(intValue);
                return;
        }
    }
}
