/*
 * Consumer that removes one indexed child of a spreadsheet rich-text run property element: kind 0
 * removes a charset entry at the Integer index, and any other kind removes a shadow entry.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRPrEltImpl;

public final class RunPropertyRemoveConsumer implements Consumer
{
	public final int kind;
	public final CTRPrEltImpl properties;


	public RunPropertyRemoveConsumer(CTRPrEltImpl properties, int kind)
	{
		this.kind = kind;
		this.properties = properties;
	}


	@Override
	public final void accept(Object value)
	{
		int kind = this.kind;
		CTRPrEltImpl properties = this.properties;
		Integer index = (Integer)value;
		switch(kind)
		{
			case 0:
				properties.removeCharset(index);
				break;
			
			default:
				properties.removeShadow(index);
				break;
		}
	}
	
}
