/*
 * Sets one indexed child of a wrapped CTBdoContentRunImpl, choosing the setter by the index fixed
 * at construction. The first argument is unboxed from Integer, and the second is cast to the
 * setter's element type.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSimpleField;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;

public final class BdoContentSetter implements BiConsumer {
    public final int index;
    public final CTBdoContentRunImpl target;

    public BdoContentSetter(CTBdoContentRunImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void accept(Object idx, Object value) {
        switch (index) {
            case 0:
                target.setFldSimpleArray(((Integer) idx).intValue(), (CTSimpleField) value);
                return;
            default:
                // Any index other than 0 replaces a moveToRangeEnd element instead of a simple
                // field.
                target.setMoveToRangeEndArray(((Integer) idx).intValue(), (CTMarkupRange) value);
        }
    }
}
