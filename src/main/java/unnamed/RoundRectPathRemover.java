/*
 * Removes one child, at the Integer index it is given, from a VML rounded-rectangle element: kind
 * 0 removes a path entry, and any other kind removes a signature line entry. A null argument fails
 * on unboxing before anything is removed.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTRoundRectImpl;

import java.util.function.Consumer;

public final class RoundRectPathRemover implements Consumer {

    public final int kind;

    public final CTRoundRectImpl target;

    public RoundRectPathRemover(CTRoundRectImpl cTRoundRectImpl, int i) {
        this.kind = i;
        this.target = cTRoundRectImpl;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int i = this.kind;
        CTRoundRectImpl cTRoundRectImpl = this.target;
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                cTRoundRectImpl.removePath(intValue);
                return;
            default:
                cTRoundRectImpl.removeSignatureline(intValue);
                return;
        }
    }
}
