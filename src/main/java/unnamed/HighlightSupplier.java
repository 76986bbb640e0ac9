/*
 * Supplies, as a Boolean, whether text character properties set a highlight (kind 0) or, for any
 * other kind, a hyperlink click action.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;

public final class HighlightSupplier implements Supplier
{
	public final int kind;
	public final CTTextCharacterProperties target;
	
	public HighlightSupplier(CTTextCharacterProperties target, int kind)
	{
		this.kind = kind;
		this.target = target;
	}
	@Override public final Object get()
	{ return Boolean.valueOf(kind == 0 ? target.isSetHighlight() : target.isSetHlinkClick()); }
}
