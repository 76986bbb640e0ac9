/*
 * Adapts a removal on a math argument element to a Consumer of an Integer index: kind 0 calls
 * removeDel, and every other kind calls removeLimLow.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;

public final class MathArgRemover6 implements Consumer {

    public final int kind;

    public final CTOMathArgImpl target;

    public MathArgRemover6(CTOMathArgImpl impl, int code) {
        this.kind = code;
        this.target = impl;
    }

    @Override
    public final void accept(Object x) {
        int k = this.kind;
        CTOMathArgImpl impl = this.target;
        // A non-Integer argument throws ClassCastException, and null throws on unboxing.
        int index = (Integer) x;
        switch (k) {
            case 0:
                impl.removeDel(index);
                return;
            default:
                impl.removeLimLow(index);
                return;
        }
    }
}
