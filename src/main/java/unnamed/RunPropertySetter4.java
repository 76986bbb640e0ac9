/*
 * Stores an element at an index in the wrapped paragraph run properties: mode 0 sets a shadow
 * on/off entry, and any other mode sets a fonts entry.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTFonts;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTOnOff;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;

public final class RunPropertySetter4 implements BiConsumer
{
	public final int mode;
	public final CTParaRPrImpl paraRPr;

	public RunPropertySetter4(CTParaRPrImpl impl, int mode)
	{
		this.mode = mode;
		this.paraRPr = impl;
	}

	@Override
	public final void accept(Object index, Object element)
	{
		int mode = this.mode;
		CTParaRPrImpl para = this.paraRPr;
		// Unboxing throws NullPointerException for a null index, and the element cast fails if its
		// type does not fit the mode.
		index = Integer.valueOf(((Integer)index).intValue());
		switch (mode) {
			case 0:
				para.setShadowArray(((Integer)index).intValue(), (CTOnOff)element);
				return;
			default:
				para.setRFontsArray(((Integer)index).intValue(), (CTFonts)element);
		}
	}
}
