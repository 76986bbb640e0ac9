/*
 * Wraps an indexed call on a math run XML bean as a Function of an Integer index: kind 0 returns
 * getEndnoteRefArray at that index, kind 1 inserts a new sym there, and any other kind returns
 * getDelInstrTextArray.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;

public final class RunAccessor implements Function {
    public final CTRImpl target;
    public final int kind;

    @Override
    public final Object apply(Object n) {
        int i = this.kind;
        CTRImpl target = this.target;
        // A non-Integer argument throws ClassCastException before any kind is checked.
        int n2 = (Integer)n;
        switch (i) {
            case 0: {
                return target.getEndnoteRefArray(n2);
            }
            case 1: {
                return target.insertNewSym(n2);
            }
        }
        return target.getDelInstrTextArray(n2);
    }

    public RunAccessor(CTRImpl cTRImpl, int n) {
        this.kind = n;
        this.target = cTRImpl;
    }
}
