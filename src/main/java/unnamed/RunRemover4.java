/*
 * Consumer that removes the child at an Integer index from a smart-tag run XML bean. Kind 0
 * removes a moveFromRangeStart and any other kind removes an oMath element. A null argument fails
 * when unboxed.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;

public final class RunRemover4 implements Consumer {
    public final int kind;
    public final CTSmartTagRunImpl target;

    public RunRemover4(CTSmartTagRunImpl target, int kind) {

        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object object) {
        int kind = this.kind;
        CTSmartTagRunImpl target = this.target;
        int n = (Integer) object;
        switch (kind) {
            case 0:
                target.removeMoveFromRangeStart(n);
                return;
            default:
                target.removeOMath(n);
        }
    }
}
