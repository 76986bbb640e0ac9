/*
 * Removes one child element, chosen by index, from a wrapped CTSRgbColorImpl. The consumer
 * receives the index as an Integer, and mode picks which list of elements the index points into.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSRgbColorImpl;

public final class ColorConsumer implements Consumer {
    public final int mode;
    public final CTSRgbColorImpl impl;

    public ColorConsumer(CTSRgbColorImpl impl, int mode) {
        this.mode = mode;
        this.impl = impl;
    }

    @Override
    public final void accept(Object object) {
        int mode = this.mode;
        CTSRgbColorImpl impl = this.impl;
        // The argument must be an Integer: another type throws ClassCastException, and null throws
        // NullPointerException when unboxed.
        int index = (Integer) object;
        switch (mode) {
            case 0: {
                impl.removeGray(index);
                break;
            }
            // Every mode other than 0 removes from the satOff list. For example, mode 1 with index
            // 2 calls removeSatOff(2).
            default: {
                impl.removeSatOff(index);
            }
        }
    }
}
