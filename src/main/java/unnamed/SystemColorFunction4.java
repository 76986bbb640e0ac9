/*
 * Function bound to one CTSystemColorImpl that takes an Integer index: selector 0 inserts and
 * returns a new sat entry, 1 returns the hueMod entry there, and any other value inserts and
 * returns a new inv entry.
 */
package unnamed;

public final class SystemColorFunction4 implements java.util.function.Function {

	public final int selector;
	public final org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSystemColorImpl color;

	public SystemColorFunction4(final org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSystemColorImpl color, final int selector) {
		this.selector = selector;
		this.color = color;
	}

	@Override
	public final Object apply(final Object o) {
		switch (selector) {
		case 0:
			return this.color.insertNewSat(((java.lang.Integer)o).intValue());
		case 1:
			return this.color.getHueModArray(((java.lang.Integer)o).intValue());
		default:
			return this.color.insertNewInv(((java.lang.Integer)o).intValue());
		}
	}
}
