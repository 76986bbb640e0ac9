/*
 * Function that turns an Integer index into a call on a wrapped CTCommentImpl, chosen by kind: 0
 * reads an sdt element, 1 inserts a custom-XML move-from range end, any other value inserts a
 * comment range end.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl;

public final class CommentRangeFunction2 implements Function {
    public final int kind;
    public final CTCommentImpl comment;

    public CommentRangeFunction2(CTCommentImpl cTCommentImpl, int i) {
        this.kind = i;
        this.comment = cTCommentImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        CTCommentImpl cTCommentImpl = this.comment;
        int intValue = ((Integer) obj).intValue();

        switch (i) {
            case 0:
                return cTCommentImpl.getSdtArray(intValue);
            case 1:
                return cTCommentImpl.insertNewCustomXmlMoveFromRangeEnd(intValue);
            default:
                return cTCommentImpl.insertNewCommentRangeEnd(intValue);
        }
    }
}
