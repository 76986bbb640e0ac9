/*
 * Consumer that deletes one indexed facet from a schema restriction: kind 0 removes the
 * enumeration at the Integer index, and any other kind removes a total-digits entry.
 */
package unnamed;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl;

public final class RestrictionRemoveConsumer implements Consumer
{
	public final int kind;
	public final RestrictionTypeImpl restriction;


	public RestrictionRemoveConsumer(RestrictionTypeImpl restriction, int kind)
	{
		this.kind = kind;
		this.restriction = restriction;
	}


	@Override
	public final void accept(Object value)
	{
		int kind = this.kind;
		RestrictionTypeImpl restriction = this.restriction;
		// The value must be an Integer; anything else throws ClassCastException before either
		// removal runs.
		Integer index = (Integer)value;
		switch(kind)
		{
			case 0:
				restriction.removeEnumeration(index);
				break;
			
			default:
				restriction.removeTotalDigits(index);
				break;
		}
	}
	
}
