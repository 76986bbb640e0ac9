/*
 * Wraps an indexed call on a comment XML bean as a Function of an Integer index: kind 0 returns
 * the OMathPara entry at that index, and any other kind inserts a new table there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl;

public final class CommentAccessor implements Function {
    public final CTCommentImpl target;
    public final int kind;

    @Override
    public final Object apply(Object n) {
        int i = this.kind;
        CTCommentImpl target = this.target;
        int n2 = (Integer)n;
        if (i == 0) {
            return target.getOMathParaArray(n2);
        }
        return target.insertNewTbl(n2);
    }

    public CommentAccessor(CTCommentImpl cTCommentImpl, int n) {
        this.kind = n;
        this.target = cTCommentImpl;
    }
}
