/*
 * Stores a value at an index in one of two lists of a CTSimpleFieldImpl, so one class can serve as
 * two BiConsumer instances. Kind 0 sets a permEnd element, and any other kind sets a
 * customXmlMoveToRangeEnd element.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPerm;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;

/**
 * Sets one indexed element of a simple field list; the variant selects the list.
 */
public final class SimpleFieldSetter implements BiConsumer {
    public final int kind;
    public final CTSimpleFieldImpl target;

    public SimpleFieldSetter(CTSimpleFieldImpl cTSimpleFieldImpl, int n) {
        this.kind = n;
        this.target = cTSimpleFieldImpl;
    }

    @Override
    public final void accept(Object object, Object object2) {
        switch (this.kind) {
            case 0:
                // The first argument must be an Integer index and the second must match the list's
                // element type; otherwise the cast throws ClassCastException.
                this.target.setPermEndArray((Integer)object, (CTPerm)object2);
                break;
            default:
                this.target.setCustomXmlMoveToRangeEndArray((Integer)object, (CTMarkup)object2);
                break;
        }
    }
}
