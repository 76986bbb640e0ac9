/*
 * Applies one of three CTCommentImpl calls to an Integer index, chosen by kind. Kind 0 returns
 * getProofErrArray at that index, kind 1 returns insertNewAltChunk there, and any other kind
 * returns insertNewPermEnd. A non-Integer argument fails the cast with ClassCastException.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl;

public final class CommentOpFunction implements Function {
    public final int kind;
    public final CTCommentImpl comment;

    public CommentOpFunction(CTCommentImpl comment, int kind) {
        this.kind = kind;
        this.comment = comment;
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        CTCommentImpl comment = this.comment;
        int intValue = ((Integer) obj).intValue();
        switch (kind) {
            case 0:
                return comment.getProofErrArray(intValue);
            case 1:
                return comment.insertNewAltChunk(intValue);
            default:
                return comment.insertNewPermEnd(intValue);
        }
    }
}
