/*
 * Writes an element into an indexed slot of the wrapped paragraph: mode 0 sets a tracked move-from
 * run, and any other mode sets a custom-XML move-from range end.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;

public final class ParagraphTrackChangeSetter implements BiConsumer
{
	public final int mode;
	public final CTPImpl paragraph;

	public ParagraphTrackChangeSetter(CTPImpl impl, int mode)
	{
		this.mode = mode;
		this.paragraph = impl;
	}

	@Override
	public final void accept(Object index, Object element)
	{
		int mode = this.mode;
		CTPImpl para = this.paragraph;
		// The index must be an Integer. A null index, or an element of the wrong type for the
		// mode, throws at these casts.
		index = Integer.valueOf(((Integer)index).intValue());
		switch (mode) {
			case 0:
				para.setMoveFromArray(((Integer)index).intValue(), (CTRunTrackChange)element);
				return;
			default:
				para.setCustomXmlMoveFromRangeEndArray(((Integer)index).intValue(), (CTMarkup)element);
		}
	}
}
