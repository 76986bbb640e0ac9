/*
 * Removes one indexed child from a wordprocessing comment on each accept call, with the kind of
 * child fixed by the mode given at construction.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl;

public final class CommentRangeRemover implements Consumer {

    public final int mode;
    public final CTCommentImpl comment;

    public CommentRangeRemover(CTCommentImpl instance, int mode) {
        this.mode = mode;
        this.comment = instance;
    }

    @Override
    public final void accept(Object obj) {
        int i = (int) obj;
        // Mode 0 removes a custom XML move-from range end, and any other mode removes a comment
        // range end at that index.
        switch (mode) {
            case 0:
                comment.removeCustomXmlMoveFromRangeEnd(i);
                break;
            default:
                comment.removeCommentRangeEnd(i);
        }
    }
}
