/*
 * Implements BiConsumer by replacing an element of a CTSimpleFieldImpl at an index given as a
 * boxed Integer. Kind 0 stores the value as a customXmlInsRangeEnd element and must be given a
 * CTMarkup. Every other kind stores it as an ins element and must be given a CTRunTrackChange. A
 * value of the wrong type throws ClassCastException.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;

public final class SimpleFieldSetter2 implements BiConsumer {
    public final int kind;
    public final CTSimpleFieldImpl simpleField;

    public SimpleFieldSetter2(CTSimpleFieldImpl simpleField, int i) {
        this.kind = i;
        this.simpleField = simpleField;
    }

    @Override
    public final void accept(Object obj, Object value) {
        int kind = this.kind;
        CTSimpleFieldImpl simpleField = this.simpleField;
        int intValue = ((Integer) obj).intValue();
        switch (kind) {
            case 0:
                // XMLBeans set-at-index methods replace an element that already exists. An index
                // with no element throws IndexOutOfBoundsException.
                simpleField.setCustomXmlInsRangeEndArray(intValue, (CTMarkup) value);
                return;
            default:
                simpleField.setInsArray(intValue, (CTRunTrackChange) value);
                return;
        }
    }
}
