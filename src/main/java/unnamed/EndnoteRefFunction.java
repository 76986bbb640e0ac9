/*
 * Function that applies an Integer index to a wrapped math CTRImpl: kind 0 inserts a new endnote
 * reference at that index, any other kind reads the yearShort element at it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;

public final class EndnoteRefFunction implements Function {
    public final int kind;
    public final CTRImpl run;

    public EndnoteRefFunction(CTRImpl cTRImpl, int i) {
        this.kind = i;
        this.run = cTRImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        CTRImpl cTRImpl = this.run;
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return cTRImpl.insertNewEndnoteRef(intValue);
            default:
                return cTRImpl.getYearShortArray(intValue);
        }
    }
}
