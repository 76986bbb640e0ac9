/*
 * Supplies the size of one CTShapeImpl child array as an Integer: kind 0 gives handles, kind 1
 * gives formulas, and any other kind gives shadow. The size is counted afresh on every get.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTShapeImpl;

import java.util.function.Supplier;

public final class ShapeSizeSupplier2 implements Supplier {
	public final CTShapeImpl impl;
	public final int kind;

	public ShapeSizeSupplier2(CTShapeImpl cTShapeImpl, int i) {
		this.kind = i;
		this.impl = cTShapeImpl;
	}

	@Override
	public final Object get() {
		int i = this.kind;
		CTShapeImpl cTShapeImpl = this.impl;
		return i != 0 ? i != 1 ? Integer.valueOf(cTShapeImpl.sizeOfShadowArray()) : Integer.valueOf(cTShapeImpl.sizeOfFormulasArray()) : Integer.valueOf(cTShapeImpl.sizeOfHandlesArray());
	}
}
