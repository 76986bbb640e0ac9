/*
 * Adapts one of four index-based operations on a custom XML run into a Function: the kind fixed at
 * construction picks which getter or inserter receives the Integer argument.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;

public final class CustomXmlRunFunction implements Function
{
	public final int kind;
	public final CTCustomXmlRunImpl run;


	public CustomXmlRunFunction(CTCustomXmlRunImpl run, int kind)
	{
		this.kind = kind;
		this.run = run;
	}


	@Override
	public final Object apply(Object value)
	{
		int kind = this.kind;
		CTCustomXmlRunImpl run = this.run;
		Integer index = (Integer)value;
		// Kinds 0 to 2 pick specific operations; any other kind, negatives included, inserts a new
		// OMath element.
		switch(kind)
		{
			case 0:
				return run.getProofErrArray(index);
			
			case 1:
				return run.insertNewDel(index);
			
			case 2:
				return run.getDirArray(index);
			
			default:
				return run.insertNewOMath(index);
		}
	}
	
}
