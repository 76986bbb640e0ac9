/*
 * Removes one indexed child from a run-properties object. The Integer argument is the index, and
 * kind selects the list: 0 is language, 1 is OMath and any other kind is color.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;

public final class RunPropertyRemover implements Consumer {

    public final int kind;
    public final CTRPrOriginalImpl target;

    public RunPropertyRemover(CTRPrOriginalImpl cTRPrOriginalImpl, int i) {
        this.kind = i;
        this.target = cTRPrOriginalImpl;
    }

    @Override
    public final void accept(Object i) {
        int sw = this.kind;
        CTRPrOriginalImpl rPr = this.target;
        // A null argument fails here on unboxing, before any removal.
        int i2 = (Integer) i;
        switch (sw) {
            case 0:
                rPr.removeLang(i2);
                return;
            case 1:
                rPr.removeOMath(i2);
                return;
            default:
                rPr.removeColor(i2);
                return;
        }
    }
}
