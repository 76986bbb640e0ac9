/*
 * Wraps an XML Schema restriction element as an index function: kind 0 reads the attribute group
 * at that index, any other kind inserts a new fractionDigits facet there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl;

public final class RestrictionFunction implements Function
{
	public final int kind;
	public final RestrictionTypeImpl target;
	
	public RestrictionFunction(RestrictionTypeImpl target, int kind)
	{
		this.kind = kind;
		this.target = target;
	}
	@Override public final Object apply(final Object input)
	{
		return switch(kind)
		{
			default -> target.insertNewFractionDigits((int)input);
			case 0 -> target.getAttributeGroupArray((int)input);
		};
	}
}
