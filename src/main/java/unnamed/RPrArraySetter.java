/*
 * BiConsumer that writes one element into an indexed array of a CTRPrOriginalImpl, taking an
 * Integer index and the new element. The selector given at construction picks the array: 0 sets a
 * W element from a CTTextScale, 1 sets a Cs element from a CTOnOff, and any other value sets an
 * Rtl element.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTOnOff;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTextScale;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;

public final class RPrArraySetter implements BiConsumer {
    public final int switchingField;
    public final CTRPrOriginalImpl target;

    public RPrArraySetter(CTRPrOriginalImpl target, int i) {
        this.switchingField = i;
        this.target = target;
    }

    @Override
    public final void accept(Object obj, Object value) {
        int i = this.switchingField;
        CTRPrOriginalImpl target = this.target;
        // The value is cast separately in each case, so a value of the wrong type for the chosen
        // array throws ClassCastException.
        int index = (Integer) obj;
        switch (i) {
            case 0:
                target.setWArray(index, (CTTextScale) value);
                return;
            case 1:
                target.setCsArray(index, (CTOnOff) value);
                return;
            default:
                target.setRtlArray(index, (CTOnOff) value);
                return;
        }
    }
}
