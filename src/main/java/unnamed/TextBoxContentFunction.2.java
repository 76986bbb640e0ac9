/*
 * Function bound to a CTTxbxContentImpl that maps an Integer index to the paragraph at it (mode 0)
 * or to a comment range end newly inserted there (any other mode).
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;

public final class TextBoxContentFunction implements Function {
    public final int mode;
    public final CTTxbxContentImpl target;

    public TextBoxContentFunction(CTTxbxContentImpl cTTxbxContentImpl, int i) {
        this.mode = i;
        this.target = cTTxbxContentImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.mode;
        CTTxbxContentImpl cTTxbxContentImpl = this.target;
        // The argument is unboxed before the switch, so a null argument throws
        // NullPointerException in either mode.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return cTTxbxContentImpl.getPArray(intValue);
            default:
                return cTTxbxContentImpl.insertNewCommentRangeEnd(intValue);
        }
    }
}
