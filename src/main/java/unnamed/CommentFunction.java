/*
 * Wraps a comment element as a function whose Integer input is used as an index. Mode 0 reads the
 * move-to range end element at that index, and any other mode inserts a new Sdt element there.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl;

public final class CommentFunction implements Function {
    public final CTCommentImpl target;
    public final int mode;

    public CommentFunction(CTCommentImpl instance, int i) {
        this.mode = i;
        this.target = instance;
    }

    @Override
    public Object apply(Object obj) {
        // The mode is fixed at construction, so each instance always performs the same operation.
        switch (this.mode) {
            case 0:
                return this.target.getCustomXmlMoveToRangeEndArray(((Integer) obj).intValue());
            default:
                return this.target.insertNewSdt(((Integer) obj).intValue());
        }
    }
}
