/*
 * Adapts an index-based call on a math argument element into a Function over an Integer index.
 * Mode 0 returns the array entry at that index, and any other mode inserts a new element at that
 * index and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;

public final class MathArgIndexFunction implements Function
{

	public final int mode;
	public final CTOMathArgImpl impl;

	public MathArgIndexFunction( CTOMathArgImpl impl, int mode )
	{
		this.mode = mode;
		this.impl = impl;
	}

	@Override
	public final Object apply( Object i )
	{

		int valueOf = ( Integer ) i;

		switch( mode )
		{
		case 0:
			return impl.getCustomXmlDelRangeEndArray( valueOf );
		default:
			return impl.insertNewFldSimple( valueOf );
		}
	}

}
