/*
 * Adapts two indexed CTMarkup setters on a fixed CTSmartTagRunImpl to a BiConsumer, taking the
 * Integer index first and the CTMarkup to store second. Kind 0 sets a custom XML delete range end,
 * and any other kind sets a move-to range end.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;

public final class SmartTagMarkupSetter implements BiConsumer {
	public final int kind;
	public final CTSmartTagRunImpl target;

    public SmartTagMarkupSetter(CTSmartTagRunImpl target, int kind) {
	this.kind = kind;
	this.target = target;	
    }

    @Override
    public final void accept(Object t, Object u) {
		int index = ((Integer) t).intValue();
		switch (kind) {
			case 0: // CTSmartTagRunImpl.setCustomXmlDelRangeEndArray
				target.setCustomXmlDelRangeEndArray(index,(CTMarkup) u);
				break;
			default: // CTSmartTagRunImpl.setCustomXmlMoveToRangeEndArray
				target.setCustomXmlMoveToRangeEndArray(index, (CTMarkup) u);
				break;
		}
    }
}
