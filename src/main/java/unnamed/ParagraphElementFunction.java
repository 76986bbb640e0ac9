/*
 * Wraps a CTPImpl paragraph as a Function of an Integer index, with the flag chosen at
 * construction fixing which operation each call runs.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;

public final class ParagraphElementFunction implements Function {
    public final int flag;

    public final CTPImpl paragraph;

    public ParagraphElementFunction(CTPImpl cTPImpl, int flag) {
        this.flag = flag;
        this.paragraph = cTPImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int mode = this.flag;
        CTPImpl cTPImpl = this.paragraph;
        int intValue = ((Integer) obj).intValue();
        // Flag 0 inserts a new sub-document element at the index, flag 1 reads the move-from range
        // end at that index, and any other value inserts a new deletion element. Each case returns
        // the XML object involved.
        switch (mode) {
            case 0:
                return cTPImpl.insertNewSubDoc(intValue);
            case 1:
                return cTPImpl.getCustomXmlMoveFromRangeEndArray(intValue);
            default:
                return cTPImpl.insertNewDel(intValue);
        }
    }
}
