/*
 * BiConsumer bound to a header or footer XML element that replaces one item of an indexed child
 * array; the first argument is the Integer index and the second the new element. Kind 0 sets a
 * custom-XML delete range start, and any other kind sets a math paragraph.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMathPara;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;

public final class HdrFtrArraySetter implements BiConsumer {

    public final int kind;
    public final CTHdrFtrImpl hdrFtr;

    public HdrFtrArraySetter(CTHdrFtrImpl cTHdrFtrImpl, int i) {
        this.kind = i;
        this.hdrFtr = cTHdrFtrImpl;
    }

    @Override
    public final void accept(Object obj, Object value) {
        int i = this.kind;
        CTHdrFtrImpl cTHdrFtr = this.hdrFtr;
        // Unboxed before the switch, so a null index throws NullPointerException whatever the
        // kind.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                cTHdrFtr.setCustomXmlDelRangeStartArray(intValue, (CTTrackChange) value);
                return;
            default:
                cTHdrFtr.setOMathParaArray(intValue, (CTOMathPara) value);
                return;
        }
    }
}
