/*
 * Consumer that removes one indexed child from a CTRImpl run: selector 0 removes an endnote
 * reference, and any other value removes a DelInstrText element.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;

public final class RunRemover2 implements Consumer {
    public final int selector;
    public final CTRImpl target;

    public RunRemover2(CTRImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(Object position) {
        int selector = this.selector;
        CTRImpl target = this.target;
        // A null or non-Integer argument fails here, before anything is removed; the position must
        // name an existing child.
        int intValue = (Integer) position;
        switch (selector) {
            case 0:
                target.removeEndnoteRef(intValue);
                return;
            default:
                target.removeDelInstrText(intValue);
                return;
        }
    }
}
