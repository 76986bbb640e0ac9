/*
 * Adapts a CTSRgbColorImpl to a Function from an Integer index to an array element.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSRgbColorImpl;

public final class ColorArrayGetter implements Function {
    public final int mode;
    public final CTSRgbColorImpl color;

    public ColorArrayGetter(CTSRgbColorImpl cTSRgbColorImpl, int i) {
        this.mode = i;
        this.color = cTSRgbColorImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Mode 0 returns the gray element at that index; every other mode returns the satOff
        // element. The input must be an Integer.
        switch (this.mode) {
            case 0:
                return this.color.getGrayArray(((Integer) obj).intValue());
            default:
                return this.color.getSatOffArray(((Integer) obj).intValue());
        }
    }
}
