/*
 * Exposes one of four CTDirContentRunImpl calls as a Function over an Integer index, picked by
 * mode: 0 inserts a new moveFrom, 1 inserts a new permStart, 2 reads the moveFromRangeStart at
 * that index, any other mode reads the commentRangeEnd there.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;

public final class DirContentRunAccessor implements Function
{
	public final int mode;
	public final CTDirContentRunImpl run;

	public DirContentRunAccessor(CTDirContentRunImpl run, int mode)
	{
		this.mode = mode;
		this.run = run;
	}
	
	@Override
	public final Object apply(Object value)
	{
		switch (this.mode)
		{
			case 0:
				return this.run.insertNewMoveFrom(((Integer)value).intValue());
			case 1:
				return this.run.insertNewPermStart(((Integer)value).intValue());
			case 2:
				return this.run.getMoveFromRangeStartArray(((Integer)value).intValue());
			default:
				return this.run.getCommentRangeEndArray(((Integer)value).intValue());
		}
	}
}
