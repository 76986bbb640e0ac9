/*
 * Sets one element of a CTOMathImpl array, acting as a BiConsumer of (index, value). The kind
 * picks the array: 0 for simple fields, 1 for bookmark ends, and any other value for customXml
 * move-to range ends.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSimpleField;

public final class MathArrayWriter implements BiConsumer {
    public final int kind;
    public final CTOMathImpl target;

    public MathArrayWriter(CTOMathImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj, Object value) {
        int kind = this.kind;
        CTOMathImpl target = this.target;
        // The first argument must be an Integer. The value is cast to the type the chosen array
        // holds, so a value that does not match the kind throws ClassCastException.
        int index = ((Integer) obj).intValue();
        switch (kind) {
            case 0:
                target.setFldSimpleArray(index, (CTSimpleField) value);
                return;
            case 1:
                target.setBookmarkEndArray(index, (CTMarkupRange) value);
                return;
            default:
                target.setCustomXmlMoveToRangeEndArray(index, (CTMarkup) value);
                return;
        }
    }
}
