/*
 * Consumer that removes one indexed child from a math run: kind 0 removes a short-year element at
 * the Integer index, and any other kind removes a no-break-hyphen element.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;

public final class RemoveConsumer2 implements Consumer
{
	public final int kind;
	public final CTRImpl run;


	public RemoveConsumer2(CTRImpl run, int kind)
	{
		this.kind = kind;
		this.run = run;
	}


	@Override
	public final void accept(Object value)
	{
		int kind = this.kind;
		CTRImpl run = this.run;
		Integer index = (Integer)value;
		switch(kind)
		{
			case 0:
				run.removeYearShort(index);
				break;
			
			default:
				run.removeNoBreakHyphen(index);
				break;
		}
	}
	
}
