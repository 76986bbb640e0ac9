/*
 * Maps an Integer index on a CTShapetypeImpl: kind 0 reads the textdata entry there, while any
 * other kind inserts a new skew element at that index and returns it.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTShapetypeImpl;

import java.util.function.Function;

public final class ShapetypeFunction implements Function {
	public final int kind;
	public final CTShapetypeImpl impl;

	public ShapetypeFunction(CTShapetypeImpl cTShapetypeImpl, int i) {
		this.kind = i;
		this.impl = cTShapetypeImpl;
	}

	@Override
	public final Object apply(Object obj) {
		int i = this.kind;
		CTShapetypeImpl cTShapetypeImpl = this.impl;
		int intValue = ((Integer) obj).intValue();
		return i != 0 ? cTShapetypeImpl.insertNewSkew(intValue) : cTShapetypeImpl.getTextdataArray(intValue);
	}
}
