/*
 * CommentRangeFunction wraps a word-processing comment bean as a function from an Integer index to
 * one of its child elements. The kind given at construction picks which child element is returned.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl;

public final class CommentRangeFunction implements Function {
    public final int kind;
    public final CTCommentImpl data;

    public CommentRangeFunction(CTCommentImpl data, int kind) {
        this.kind = kind;
        this.data = data;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Kind 0 reads an existing move-to range start, and every other kind inserts a new comment
        // range start at the index and returns it.
        switch (this.kind) {
            case 0:
                return this.data.getMoveToRangeStartArray(((Integer) obj).intValue());
            default:
                return this.data.insertNewCommentRangeStart(((Integer) obj).intValue());
        }
    }
}
