/*
 * Function adapter that reads one indexed child of a CTCommentImpl: selector 0 reads from the
 * custom XML insert-range-end list, and any other value reads from the custom XML list.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl;

public final class CommentGetter implements Function {
    public final int selector;
    public final CTCommentImpl target;

    public CommentGetter(CTCommentImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(Object position) {
        int selector = this.selector;
        CTCommentImpl target = this.target;
        // The argument must be a non-null Integer; it is the position within the chosen child
        // list.
        int intValue = (Integer) position;
        switch (selector) {
            case 0:
                return target.getCustomXmlInsRangeEndArray(intValue);
            default:
                return target.getCustomXmlArray(intValue);
        }
    }
}
