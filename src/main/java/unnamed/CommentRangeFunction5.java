/*
 * Function bound to one CTCommentImpl that takes an Integer index: selector 0 returns the
 * bookmarkEnd entry at that index, and any other selector inserts a new moveToRangeStart there and
 * returns it.
 */
package unnamed;

public final class CommentRangeFunction5 implements java.util.function.Function {

	public final int selector;
	public final org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl comment;

	public CommentRangeFunction5(final org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl comment, final int selector) {
		this.selector = selector;
		this.comment = comment;
	}

	@Override
	public final Object apply(final Object o) {
		switch (selector) {
		case 0:
			return this.comment.getBookmarkEndArray(((java.lang.Integer)o).intValue());
		default:
			return this.comment.insertNewMoveToRangeStart(((java.lang.Integer)o).intValue());
		}
	}
}
