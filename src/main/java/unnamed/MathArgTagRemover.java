/*
 * Adapts removal from an Office math argument element to a Consumer. Each accept unboxes its
 * argument to an index and, in mode 0, removes the smart tag there; in any other mode it removes
 * the sSup element there.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;

public final class MathArgTagRemover implements Consumer {
    public final int mode;
    public final CTOMathArgImpl target;

    public MathArgTagRemover(CTOMathArgImpl target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void accept(Object i) {
        switch (mode) {
            case 0:
                target.removeSmartTag((int) i);
                break;
            default:
                target.removeSSup((int) i);
                break;
        }
    }
}
