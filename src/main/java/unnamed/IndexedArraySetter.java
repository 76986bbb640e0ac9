/*
 * Writes an element into one of two indexed arrays of a structured document tag block, picked by
 * the index field: 0 for custom XML delete range starts, anything else for math paragraphs.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMathPara;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;

public final class IndexedArraySetter implements BiConsumer {
    public final int index;

    public final CTSdtContentBlockImpl target;

    public IndexedArraySetter(CTSdtContentBlockImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        int i = index;
        CTSdtContentBlockImpl cTSdtContentBlockImpl = target;
        // The first argument is unboxed to the array position, so a null Integer throws
        // NullPointerException.
        int i2 = (Integer) obj;
        switch (i) {
            case 0:
                cTSdtContentBlockImpl.setCustomXmlDelRangeStartArray(i2, (CTTrackChange) obj2);
                return;
            default:
                cTSdtContentBlockImpl.setOMathParaArray(i2, (CTOMathPara) obj2);
                return;
        }
    }
}
