/*
 * Adapts a CTCustomXmlRunImpl insertion to a Function taking an Integer position: mode 0 calls
 * insertNewProofErr, any other mode calls insertNewDir, and the inserted element is returned. A
 * non-Integer argument throws ClassCastException.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;

public final class CustomXmlRunInserter implements Function
{
	public final CTCustomXmlRunImpl run;
	public final int mode;
	public CustomXmlRunInserter(CTCustomXmlRunImpl run, int mode)
	{
		this.mode = mode;
		this.run = run;
	}
	
	@Override
	public final Object apply(Object t)
	{
		switch (this.mode)
		{
			case 0:
				return ((CTCustomXmlRunImpl)this.run).insertNewProofErr(((Integer)t).intValue());
		}
		return ((CTCustomXmlRunImpl)this.run).insertNewDir(((Integer)t).intValue());
	}
}
