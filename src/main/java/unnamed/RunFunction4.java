/*
 * Function bound to one CTRImpl run that takes an Integer index: selector 0 returns the monthLong
 * entry there, 1 inserts and returns a new separator, and any other value returns the
 * commentReference entry.
 */
package unnamed;

public final class RunFunction4 implements java.util.function.Function {

	public final int selector;
	public final org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl run;

	public RunFunction4(final org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl run, final int selector) {
		this.selector = selector;
		this.run = run;
	}

	@Override
	public final Object apply(final Object o) {
		switch (selector) {
		case 0:
			return this.run.getMonthLongArray(((java.lang.Integer)o).intValue());
		case 1:
			return this.run.insertNewSeparator(((java.lang.Integer)o).intValue());
		default:
			return this.run.getCommentReferenceArray(((java.lang.Integer)o).intValue());
		}
	}
}
