/*
 * Index function over a Word table element: kind 0 reads a custom-XML move-to range end, kind 1
 * inserts a permission start and any other kind inserts a move-from element, each at the given
 * index.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblImpl;

public final class TableFunction implements Function
{
	public final int kind;
	public final CTTblImpl target;
	
	public TableFunction(CTTblImpl target, int kind)
	{
		this.kind = kind;
		this.target = target;
	}
	@Override public final Object apply(final Object input)
	{
		return switch(kind)
		{
			default -> target.insertNewMoveFrom((int)input);
			case 0 -> target.getCustomXmlMoveToRangeEndArray((int)input);
			case 1 -> target.insertNewPermStart((int)input);
		};
	}
}
