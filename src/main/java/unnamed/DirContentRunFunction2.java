/*
 * Adapts a CTDirContentRunImpl into a Function from an index to one array element: kind 0 reads a
 * permission end and any other kind a bookmark end.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;

public final class DirContentRunFunction2 implements Function
{
	public final int kind;
	public final CTDirContentRunImpl target;
	
	public DirContentRunFunction2(CTDirContentRunImpl target, int kind)
	{
		this.kind = kind;
		this.target = target;
	}
	@Override public final Object apply(final Object input)
	{
		return switch(kind)
		{
			// Any kind other than 0 lands here; the input must unbox to an int or the cast throws.
			default -> target.getBookmarkEndArray((int)input);
			case 0 -> target.getPermEndArray((int)input);
		};
	}
}
