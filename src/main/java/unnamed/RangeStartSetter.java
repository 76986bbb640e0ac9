/*
 * Writes one custom-XML range-start element at a position in a fixed CTSdtContentRowImpl. Kind 0
 * targets the insertion list and every other kind the deletion list. The first argument is the
 * boxed Integer position and the second the CTTrackChange element.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRowImpl;

public final class RangeStartSetter implements BiConsumer {
    public final int kind;
    public final CTSdtContentRowImpl target;

    public RangeStartSetter(CTSdtContentRowImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value, Object index) {
        switch (kind) {
            case 0: target.setCustomXmlInsRangeStartArray((int)value,(CTTrackChange)index);break;
            default: target.setCustomXmlDelRangeStartArray((int)value,(CTTrackChange)index);
        }
    }

}
