/*
 * Adapts a CTDirContentRunImpl into a Function of an index, with kind choosing a deletion, a new
 * move-to range start or a custom-XML move-from range end.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;

public final class DirContentRunRangeFunction implements Function
{
	public final int kind;
	public final CTDirContentRunImpl target;
	
	public DirContentRunRangeFunction(CTDirContentRunImpl target, int kind)
	{
		this.kind = kind;
		this.target = target;
	}
	@Override public final Object apply(final Object input)
	{
		return switch(kind)
		{
			default -> target.getCustomXmlMoveFromRangeEndArray((int)input);
			case 0 -> target.getDelArray((int)input);
			// Unlike the other branches, kind 1 inserts a new move-to range start at the index and
			// returns it instead of reading an existing element.
			case 1 -> target.insertNewMoveToRangeStart((int)input);
		};
	}
}
