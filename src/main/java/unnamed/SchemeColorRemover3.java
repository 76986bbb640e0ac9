/*
 * Adapts removal from a DrawingML scheme color to a Consumer. Each accept unboxes its argument to
 * an index and, in mode 0, removes the red modulation child there; in any other mode it removes
 * the hue child there.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSchemeColorImpl;

public final class SchemeColorRemover3 implements Consumer {
    public final int mode;
    public final CTSchemeColorImpl target;

    public SchemeColorRemover3(CTSchemeColorImpl target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void accept(Object i) {
        switch (mode) {
            case 0:
                target.removeRedMod((int) i);
                break;
            default:
                target.removeHue((int) i);
                break;
        }
    }
}
