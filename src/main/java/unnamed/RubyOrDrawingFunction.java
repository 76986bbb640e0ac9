/*
 * Function bound to one CTRImpl run that takes an Integer index: selector 0 returns the ruby entry
 * at it, and any other selector inserts a new drawing at that index and returns it.
 */
package unnamed;

public final class RubyOrDrawingFunction implements java.util.function.Function {

	public final int selector;
	public final org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl run;

	public RubyOrDrawingFunction(final org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl run, final int selector) {
		this.selector = selector;
		this.run = run;
	}

	@Override
	public final Object apply(final Object o) {
		switch (selector) {
		case 0:
			return this.run.getRubyArray(((java.lang.Integer)o).intValue());
		default:
			return this.run.insertNewDrawing(((java.lang.Integer)o).intValue());
		}
	}
}
