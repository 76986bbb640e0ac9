/*
 * Adapts removal from an Office math argument element to a Consumer. Each accept unboxes its
 * argument to an index and, in mode 0, removes the bookmark end there; in any other mode it
 * removes the proofing-error element there.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;

public final class MathArgIdRemover implements Consumer {
    public final int mode;
    public final CTOMathArgImpl target;

    public MathArgIdRemover(CTOMathArgImpl target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void accept(Object i) {
        switch (mode) {
            case 0:
                target.removeBookmarkEnd((int) i);
                break;
            default:
                target.removeProofErr((int) i);
                break;
        }
    }
}
