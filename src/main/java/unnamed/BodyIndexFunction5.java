/*
 * Turns an Integer index into one call on the wrapped CTBodyImpl, chosen by mode: 0 reads a
 * custom-XML move-to range end, 1 inserts a custom-XML move-from range start, and any other value
 * inserts an alt chunk.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;

public final class BodyIndexFunction5 implements Function
{
	public final int mode;
	public final CTBodyImpl body;

	public BodyIndexFunction5(CTBodyImpl impl, int mode)
	{
		this.mode = mode;
		this.body = impl;
	}

	@Override
	public final Object apply(Object value)
	{
		int mode = this.mode;
		CTBodyImpl b = this.body;
		value = (Integer)value;
		switch (mode) {
			case 0:
				return b.getCustomXmlMoveToRangeEndArray(((Integer)value).intValue());
			case 1:
				return b.insertNewCustomXmlMoveFromRangeStart(((Integer)value).intValue());
			default:
				return b.insertNewAltChunk(((Integer)value).intValue());
		}
	}
}
