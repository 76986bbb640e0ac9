/*
 * Consumer that takes an Integer index and removes one offset element from a fixed sRGB color: a
 * hue offset when type is 0, a red offset for any other type; a non-Integer argument throws
 * ClassCastException.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSRgbColorImpl;

public final class ColorOffsetConsumer implements Consumer {
    public final int type;
    public final CTSRgbColorImpl color;

    public ColorOffsetConsumer(CTSRgbColorImpl cTSRgbColorImpl, int i) {
        this.type = i;
        this.color = cTSRgbColorImpl;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                this.color.removeHueOff(((Integer) obj).intValue());
                break;
            default:
                this.color.removeRedOff(((Integer) obj).intValue());
                break;
        }
    }
}
