/*
 * Adapts two CTPImpl array setters to a BiConsumer that takes an Integer index and an element.
 * Mode 0 stores a CTTrackChange through setCustomXmlDelRangeStartArray, and any other mode stores
 * a CTMarkupRange through setMoveToRangeEndArray.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;

public final class ParagraphRangeConsumer implements BiConsumer {
    public final int mode;
    public final CTPImpl target;

    public ParagraphRangeConsumer(CTPImpl cTPImpl, int i) {
        this.mode = i;
        this.target = cTPImpl;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(java.lang.Object obj, java.lang.Object obj2) {
        int mode = this.mode;
        CTPImpl target = this.target;
        int i = (java.lang.Integer) obj;
        switch (mode) {
            case 0:
                // The second argument is cast to the setter's element type, so an element of the
                // wrong type throws ClassCastException before the setter runs.
                target.setCustomXmlDelRangeStartArray(i, (CTTrackChange) obj2);
                return;
            default:
                target.setMoveToRangeEndArray(i, (CTMarkupRange) obj2);
                return;
        }
    }
}
