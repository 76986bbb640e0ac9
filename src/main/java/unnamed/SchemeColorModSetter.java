/*
 * Adapts indexed setters of a scheme color element into a BiConsumer that takes an Integer index
 * and a CTPercentage. Mode 0 sets the luminance modulation entry at that index, and any other mode
 * sets the green modulation entry.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSchemeColorImpl;

public final class SchemeColorModSetter implements BiConsumer
{

	public final int mode;
	public final CTSchemeColorImpl impl;

	public SchemeColorModSetter( CTSchemeColorImpl impl, int mode )
	{
		this.mode = mode;
		this.impl = impl;
	}

	@Override
	public final void accept( Object index, Object value )
	{

		int valueOf = ( Integer ) index;
		CTPercentage ctPercentage = ( CTPercentage ) value;

		switch( mode )
		{
		case 0:
			impl.setLumModArray( valueOf, ctPercentage );
			break;
		default:
			impl.setGreenModArray( valueOf, ctPercentage );
			break;
		}
	}

}
