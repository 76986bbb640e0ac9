/*
 * Removes one child of a VML oval by boxed Integer index: type 0 removes a borderleft element and
 * any other value removes a lock element.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTOvalImpl;

import java.util.function.Consumer;

public final class OvalRemover2 implements Consumer {
    public final int type;
    public final CTOvalImpl target;

    public OvalRemover2(CTOvalImpl target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                // Unboxing needs a non-null Integer argument.
                this.target.removeBorderleft(((Integer) obj).intValue());
                return;
            default:
                this.target.removeLock(((Integer) obj).intValue());
                return;
        }
    }
}
