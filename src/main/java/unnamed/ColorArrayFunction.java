/*
 * Function that maps an Integer index to an element of the held scRGB color. Id 0 returns the
 * luminance array entry at that index, and any other id returns the red-modulation array entry.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTScRgbColorImpl;

public final class ColorArrayFunction implements Function {
    public final int id;
    public final CTScRgbColorImpl color;

    public ColorArrayFunction(CTScRgbColorImpl cTScRgbColorImpl, int i) {
        this.id = i;
        this.color = cTScRgbColorImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.id;
        CTScRgbColorImpl cTScRgbColorImpl = this.color;
        // A non-Integer input throws ClassCastException, and null fails when it is unboxed.
        int i2 = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return cTScRgbColorImpl.getLumArray(i2);
            default:
                return cTScRgbColorImpl.getRedModArray(i2);
        }
    }
}
