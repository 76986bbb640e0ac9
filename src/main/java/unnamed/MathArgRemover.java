/*
 * Consumer bound to one math-argument element that removes the child at the Integer index it
 * receives. Selector 0 removes an acc child and any other selector removes an sSub child. A null
 * argument fails on unboxing.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;

public final class MathArgRemover implements Consumer {
    public final int selector;
    public final CTOMathArgImpl target;

    public MathArgRemover(CTOMathArgImpl ctOMathArgImpl, int selector) {
        this.selector = selector;
        this.target = ctOMathArgImpl;
    }

    @Override 
    public final void accept(Object obj) {
        switch (this.selector) {
            case 0:
                this.target.removeAcc(((Integer) obj).intValue());
                return;
            default:
                this.target.removeSSub(((Integer) obj).intValue());
                return;
        }
    }
}
