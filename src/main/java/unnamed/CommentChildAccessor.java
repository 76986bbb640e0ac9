/*
 * Function over an Integer index on a Word comment XML bean. Kind 0 inserts a new moveFrom element
 * at that index and returns it. Any other kind returns the existing moveFromRangeStart element at
 * that index.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl;

public final class CommentChildAccessor implements Function {
    public final int kind;
    public final CTCommentImpl target;

    public CommentChildAccessor(CTCommentImpl ctCommentImpl, int kind) {

        this.kind = kind;
        this.target = ctCommentImpl;
    }

    @Override
    public final Object apply(Object n) {
        switch (kind) {
            case 0:
                CTCommentImpl target0 = target;
                return target0.insertNewMoveFrom((Integer) n);
            default:
                return target.getMoveFromRangeStartArray((Integer) n);
        }
    }
}
