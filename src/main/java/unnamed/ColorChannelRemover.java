/*
 * A Consumer bound to one scRGB colour element. Each accepted value, unboxed to an int index,
 * removes an alpha entry when mode is 0 and a green entry for any other mode.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTScRgbColorImpl;

public final class ColorChannelRemover implements Consumer {

    public final int mode;

    public final CTScRgbColorImpl target;

    public ColorChannelRemover(CTScRgbColorImpl target, int type) {
        this.mode = type;
        this.target = target;
    }

    @Override
    public void accept(Object anObject) {
        switch (this.mode) {
            case 0:
                target.removeAlpha((int) anObject);
                break;
            // Every mode other than 0 lands here, so mode 5 also removes green.
            default:target.removeGreen((int) anObject);
        }
    }

}
