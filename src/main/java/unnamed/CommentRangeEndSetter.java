/*
 * BiConsumer bound to one CTCommentImpl that writes an element at an index: selector 0 sets a
 * customXmlMoveFromRangeEnd entry, and any other value sets a commentRangeEnd entry.
 */
package unnamed;

public final class CommentRangeEndSetter implements java.util.function.BiConsumer {

	public final int selector;
	public final org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl comment;

	public CommentRangeEndSetter(final org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl comment, final int selector) {
		this.selector = selector;
		this.comment = comment;
	}

	@Override
	public final void accept(final Object o, final Object o2) {
		// The first argument is unboxed as an Integer index, so a null there throws
		// NullPointerException.
		switch (selector) {
		case 0:
			this.comment.setCustomXmlMoveFromRangeEndArray(((java.lang.Integer)o).intValue(), (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup)o2);
			break;
		default:
			this.comment.setCommentRangeEndArray(((java.lang.Integer)o).intValue(), (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange)o2);
			break;
		}
	}
}
