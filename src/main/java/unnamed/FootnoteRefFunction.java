/*
 * Function that applies an Integer index to a wrapped WordprocessingML CTRImpl, chosen by kind: 0
 * reads the footnote reference at that index, 1 inserts a new sym element there, any other kind
 * reads the object element.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl;

public final class FootnoteRefFunction implements Function {
    public final int kind;
    public final CTRImpl run;

    public FootnoteRefFunction(CTRImpl cTRImpl, int i) {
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
                return cTRImpl.getFootnoteReferenceArray(intValue);
            case 1:
                return cTRImpl.insertNewSym(intValue);
            default:
                return cTRImpl.getObjectArray(intValue);
        }
    }
}
