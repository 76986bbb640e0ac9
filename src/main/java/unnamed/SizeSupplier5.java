/*
 * Supplier reporting the current element count of one array on a custom XML run: kind 0 counts
 * deletion elements and any other kind counts OMath elements.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;

public final class SizeSupplier5 implements Supplier
{
	public final int kind;
	public final CTCustomXmlRunImpl run;


	public SizeSupplier5(CTCustomXmlRunImpl run, int kind)
	{
		this.kind = kind;
		this.run = run;
	}


	@Override
	public final Object get()
	{
		int kind = this.kind;
		CTCustomXmlRunImpl run = this.run;
		switch(kind)
		{
			case 0:
				return run.sizeOfDelArray();
			
			default:
				return run.sizeOfOMathArray();
		}
	}

}
