/*
 * Supplies one of two counts from a paragraph, chosen by index: 0 gives the custom XML move-to
 * range start count and any other value gives the move-from count, boxed as Integer.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;

public final class ParagraphSizeSupplier implements Supplier
{
	public final CTPImpl paragraph;
	public final int index;
	
	public ParagraphSizeSupplier(CTPImpl paragraph, int index)
	{
		this.paragraph = paragraph;
		this.index = index;
	}

	@Override
	public Object get()
	{
		switch (this.index)
		{
			case 0:
				return this.paragraph.sizeOfCustomXmlMoveToRangeStartArray();
			default:
				return this.paragraph.sizeOfCustomXmlMoveFromRangeStartArray();
		}
	}
}
