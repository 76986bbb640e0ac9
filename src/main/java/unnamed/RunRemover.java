/*
 * Consumer that removes, by Integer index, a child of a wrapped CTSmartTagRunImpl: kind 0 removes
 * a bdo element, any other kind removes an r element.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;

public final class RunRemover implements Consumer {
    public final int kind;
    public final CTSmartTagRunImpl run;

    public RunRemover(CTSmartTagRunImpl cTSmartTagRunImpl, int i) {
        this.kind = i;
        this.run = cTSmartTagRunImpl;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        CTSmartTagRunImpl cTSmartTagRunImpl = this.run;
        // A null argument throws NullPointerException when unboxed.
        int intValue = ((Integer) obj).intValue();

        switch (i) {
            case 0:
                cTSmartTagRunImpl.removeBdo(intValue);
                return;
            default:
                cTSmartTagRunImpl.removeR(intValue);
                return;
        }
    }
}
