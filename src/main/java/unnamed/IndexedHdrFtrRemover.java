/*
 * Consumer that removes one indexed child from a CTHdrFtrImpl: selector 0 removes the moveFrom
 * element at the given index, and any other selector removes the proofErr element. The argument is
 * cast to int, so it must be an Integer.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;

public final class IndexedHdrFtrRemover implements Consumer {
    public final int selector;
    public final CTHdrFtrImpl hdrFtr;

    public IndexedHdrFtrRemover(CTHdrFtrImpl hdrFtr,int selector) {
        this.selector=selector;
        this.hdrFtr=hdrFtr;
    }

    @Override
    public final void accept(Object object){
        switch (selector){
            case 0:
                hdrFtr.removeMoveFrom((int)object);
                return;
            default:
                hdrFtr.removeProofErr((int)object);
                return;
        }
    }
}
