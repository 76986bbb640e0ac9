/*
 * Removes one element, chosen by a boxed Integer index, from a Word comment's XML. Type 0 removes
 * a custom XML insert range end, and any other type removes a custom XML element. A non-Integer
 * argument throws ClassCastException.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl;

public final class CommentXmlConsumer implements Consumer {
    public final int type;
    public final CTCommentImpl comment;

    public CommentXmlConsumer(CTCommentImpl cTCommentImpl, int i) {
        this.type = i;
        this.comment = cTCommentImpl;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                this.comment.removeCustomXmlInsRangeEnd(((Integer) obj).intValue());
                return;
            default:
                this.comment.removeCustomXml(((Integer) obj).intValue());
                return;
        }
    }
}
