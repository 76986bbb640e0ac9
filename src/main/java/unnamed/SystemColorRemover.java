/*
 * Removes the indexed child of a DrawingML system color. Mode 0 removes a saturation element, and
 * any other mode removes an inverse element. The argument must be a boxed Integer, otherwise the
 * cast throws.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSystemColorImpl;

public final class SystemColorRemover implements Consumer {

    public final int mode;
    public final CTSystemColorImpl color;

    public SystemColorRemover(CTSystemColorImpl instance, int mode) {
        this.mode = mode;
        this.color = instance;
    }

    @Override
    public final void accept(Object obj) {
        int i = (int) obj;
        switch (mode) {
            case 0:
                color.removeSat(i);
                break;
            default:
                color.removeInv(i);
        }
    }
}
