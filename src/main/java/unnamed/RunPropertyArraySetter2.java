/*
 * Adapts run properties to a BiConsumer that takes an Integer index and an element, and stores the
 * element at that index in one array chosen by the fixed mode.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTColor;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTOnOff;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTVerticalAlignRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl;

public final class RunPropertyArraySetter2 implements BiConsumer<Object, Object> {

    public final int mode;
    public final CTRPrImpl target;

    public RunPropertyArraySetter2(CTRPrImpl target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void accept(Object o, Object o2) {
        int mode = this.mode;
        CTRPrImpl target = this.target;
        int intValue = (Integer) o;
        int mode2 = mode;
        // Mode 0 sets vertical alignment, 1 sets color, and any other value sets dstrike; the
        // second argument must be of that element's type, or the cast throws ClassCastException.
        if (mode2 == 0) {
            target.setVertAlignArray(intValue, (CTVerticalAlignRun) o2);
        } else if (mode2 == 1) {
            target.setColorArray(intValue, (CTColor) o2);
        } else {
            target.setDstrikeArray(intValue, (CTOnOff) o2);
        }
    }
}
