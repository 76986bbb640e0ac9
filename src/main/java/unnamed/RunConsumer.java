/*
 * Consumer that removes an element at an Integer index from a wrapped math CTRImpl: kind 0 removes
 * the dayLong element, any other kind removes the footnote reference.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;

public final class RunConsumer implements Consumer {
    public final int kind;
    public final CTRImpl run;

    public RunConsumer(CTRImpl cTRImpl, int i) {
        this.kind = i;
        this.run = cTRImpl;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        CTRImpl cTRImpl = this.run;
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                cTRImpl.removeDayLong(intValue);
                return;
            default:
                cTRImpl.removeFootnoteReference(intValue);
                return;
        }
    }
}
