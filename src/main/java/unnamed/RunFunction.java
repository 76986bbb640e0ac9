/*
 * Function over a math run taking an Integer index: kind 0 returns the comment reference at that
 * index, and any other kind inserts and returns a new long-year element there.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;

public final class RunFunction implements Function
{
	public final int kind;
	public final CTRImpl run;


	public RunFunction(CTRImpl run, int kind)
	{
		this.kind = kind;
		this.run = run;
	}


	@Override
	public final Object apply(Object value)
	{
		int kind = this.kind;
		CTRImpl run = this.run;
		Integer index = (Integer)value;
		switch(kind)
		{
			case 0:
				return run.getCommentReferenceArray(index);
			
			default:
				return run.insertNewYearLong(index);
		}
	}
	
}
