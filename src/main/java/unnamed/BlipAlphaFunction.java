/*
 * Adapts an Integer index to one call on the wrapped CTBlipImpl: mode 0 inserts a new bi-level
 * alpha element at that index, and any other mode returns the alpha-mod-fix element stored there.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBlipImpl;

public final class BlipAlphaFunction implements Function
{
	public final int mode;
	public final CTBlipImpl blip;

	public BlipAlphaFunction(CTBlipImpl impl, int mode)
	{
		this.mode = mode;
		this.blip = impl;
	}

	@Override
	public final Object apply(Object value)
	{
		int mode = this.mode;
		CTBlipImpl b = this.blip;
		value = (Integer)value;
		switch (mode) {
			case 0:
				return b.insertNewAlphaBiLevel(((Integer)value).intValue());
			default:
				return b.getAlphaModFixArray(((Integer)value).intValue());
		}
	}
}
