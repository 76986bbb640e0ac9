/*
 * Consumer that sets one character property on DrawingML text properties from the value passed in:
 * kind 0 sets the underline type and any other kind sets the no-proof flag.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.STTextUnderlineType;

public final class RunPropertyConsumer implements Consumer
{
	public final int kind;
	public final CTTextCharacterProperties properties;


	public RunPropertyConsumer(CTTextCharacterProperties properties, int kind)
	{
		this.kind = kind;
		this.properties = properties;
	}


	@Override
	public final void accept(Object value)
	{
		int kind = this.kind;
		CTTextCharacterProperties properties = this.properties;
		// Value is cast per kind, so kind 0 needs an underline enum and every other kind a
		// Boolean.
		switch(kind)
		{
			case 0:
				properties.setU((STTextUnderlineType.Enum)value);
				break;
			
			default:
				properties.setNoProof((Boolean)value);
				break;
		}
	}
	
}
