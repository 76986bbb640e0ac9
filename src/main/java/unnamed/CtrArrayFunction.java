/*
 * Maps a boxed Integer index to a Word run element. Type 0 reads the soft-hyphen element at it and
 * type 1 the deleted instruction text element. Any other type inserts a new endnote reference
 * there, which is the only case that changes the run.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl;

public final class CtrArrayFunction implements Function {
    public final int type;
    public final CTRImpl run;

    public CtrArrayFunction(CTRImpl cTRImpl, int i) {
        this.type = i;
        this.run = cTRImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                return this.run.getSoftHyphenArray(((Integer) obj).intValue());
            case 1:
                return this.run.getDelInstrTextArray(((Integer) obj).intValue());
            default:
                return this.run.insertNewEndnoteReference(((Integer) obj).intValue());
        }
    }
}
