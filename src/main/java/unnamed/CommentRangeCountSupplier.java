/*
 * Supplies a count from the wrapped comment element as a boxed Integer. Kind 0 counts the
 * element's bookmark-end children, and any other kind counts its move-to-range-end children.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl;

public final class CommentRangeCountSupplier implements Supplier {
    /**
     * Fixed at construction. Only 0 has its own case, and every other value takes the default
     * branch.
     */
    public final int kind;
    public final CTCommentImpl comment;

    public CommentRangeCountSupplier(CTCommentImpl cTCommentImpl, int i) {
        this.kind = i;
        this.comment = cTCommentImpl;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int sizeOfBookmarkEndArray;
        int i = this.kind;
        CTCommentImpl cTCommentImpl = this.comment;
        switch (i) {
            case 0:
                sizeOfBookmarkEndArray = cTCommentImpl.sizeOfBookmarkEndArray();
                break;
            default:
                sizeOfBookmarkEndArray = cTCommentImpl.sizeOfMoveToRangeEndArray();
                break;
        }
        return Integer.valueOf(sizeOfBookmarkEndArray);
    }
}
