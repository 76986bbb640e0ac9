/*
 * Index function over a spreadsheet rich-text run's properties: kind 0 reads the underline element
 * at the index, other kinds insert and return a new vertical-alignment element there.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRPrEltImpl;

public final class RunPropertyFunction2 implements Function
{
	public final int kind;
	public final CTRPrEltImpl target;
	
	public RunPropertyFunction2(CTRPrEltImpl target, int kind)
	{
		this.kind = kind;
		this.target = target;
	}
	@Override public final Object apply(final Object input)
	{
		return switch(kind)
		{
			default -> target.insertNewVertAlign((int)input);
			case 0 -> target.getUArray((int)input);
		};
	}
}
