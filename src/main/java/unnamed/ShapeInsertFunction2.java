/*
 * Inserts a new child into the wrapped VML shape at the given Integer position and returns it:
 * mode 0 inserts an imagedata element, 1 an iscomment element, and any other mode an anchorlock
 * element.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTShapeImpl;

import java.util.function.Function;

public final class ShapeInsertFunction2 implements Function
{
	public final int mode;
	public final CTShapeImpl shape;

	public ShapeInsertFunction2(CTShapeImpl impl, int mode)
	{
		this.mode = mode;
		this.shape = impl;
	}

	@Override
	public final Object apply(Object value)
	{
		int mode = this.mode;
		CTShapeImpl s = this.shape;
		value = (Integer)value;
		switch (mode) {
			case 0:
				return s.insertNewImagedata(((Integer)value).intValue());
			case 1:
				return s.insertNewIscomment(((Integer)value).intValue());
			default:
				return s.insertNewAnchorlock(((Integer)value).intValue());
		}
	}
}
