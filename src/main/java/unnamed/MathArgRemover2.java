/*
 * Consumer that removes the element at the given index from one list of a CTOMathArgImpl, chosen
 * by mode: 0 d, 1 commentRangeStart, and any other value moveTo.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;

public final class MathArgRemover2 implements Consumer {

    public final int mode;

    public final CTOMathArgImpl impl;

    public MathArgRemover2(CTOMathArgImpl impl, int mode) {
        this.mode = mode;
        this.impl = impl;
    }

    @Override
    public final void accept(Object object) {
        int mode = this.mode;
        CTOMathArgImpl ctoMathArg = this.impl;
        // The argument must be an Integer; another type throws ClassCastException and null throws
        // NullPointerException on unboxing.
        int n = (Integer) object;
        switch (mode) {
            case 0:
                ctoMathArg.removeD(n);
                break;
            case 1:
                ctoMathArg.removeCommentRangeStart(n);
                break;
            default:
                ctoMathArg.removeMoveTo(n);
                break;
        }
    }
}
