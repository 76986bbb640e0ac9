/*
 * Adapts one of three calls on a content block to a Function taking an Integer position: kind 0
 * inserts a move-from element, 1 reads a permission-end entry, and any other kind inserts a custom
 * XML move-from range start.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;

public final class ContentBlockFunction implements Function
{
	public final int kind;
	public final CTSdtContentBlockImpl block;

	public ContentBlockFunction(final CTSdtContentBlockImpl block, final int kind)
	{
		this.kind = kind;
		this.block = block;
	}

	public final Object apply(final Object o)
	{
		final int kind = this.kind;
		final CTSdtContentBlockImpl block = this.block;
		final int value = ((Integer) o).intValue();
		switch (kind)
		{
			case 0:
				return block.insertNewMoveFrom(value);
			case 1:
				return block.getPermEndArray(value);
			default:
				return block.insertNewCustomXmlMoveFromRangeStart(value);
		}
	}
}
