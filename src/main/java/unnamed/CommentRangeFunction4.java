/*
 * Wraps a CTCommentImpl as a Function that maps an Integer index to an element of one child array,
 * chosen at construction by kind: 0 reads customXmlMoveFromRangeEnd and every other value reads
 * commentRangeEnd.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl;

public final class CommentRangeFunction4 implements Function {
    public final int kind;
    public final CTCommentImpl source;

    public CommentRangeFunction4(final CTCommentImpl source, final int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object apply(final Object o) {
        switch (this.kind) {
            default: {
                // The argument is unboxed here, so a null index throws NullPointerException.
                return this.source.getCommentRangeEndArray(((Integer)o).intValue());
            }
            case 0: {
                return this.source.getCustomXmlMoveFromRangeEndArray(((Integer)o).intValue());
            }
        }
    }
}
