/*
 * Supplies an array size from a CTRPrImpl as a boxed Integer, picked by mode: 0 counts kern
 * entries, 1 counts rStyle entries, and any other mode counts i entries.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl;

public final class RunPropertySizeSupplier implements Supplier
{
	public final CTRPrImpl run;
	public final int mode;
	public RunPropertySizeSupplier(CTRPrImpl run, int mode)
	{
		this.mode = mode;
		this.run = run;
	}

	@Override
	public final Object get()
	{
		switch (this.mode)
		{
			case 0:
				return Integer.valueOf(this.run.sizeOfKernArray());
			case 1:
				return Integer.valueOf(this.run.sizeOfRStyleArray());
		}
		return Integer.valueOf(this.run.sizeOfIArray());
	}
}
