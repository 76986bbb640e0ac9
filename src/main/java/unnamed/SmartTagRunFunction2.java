/*
 * Exposes three index-based calls on a fixed CTSmartTagRunImpl as a Function taking an Integer.
 * Kind 0 reads a custom XML move-from range start, and kind 1 inserts a new comment range end. Any
 * other kind reads a custom XML delete range start.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;

public final class SmartTagRunFunction2 implements Function {
	public final int kind;
	public final CTSmartTagRunImpl target;

    public SmartTagRunFunction2(CTSmartTagRunImpl target, int kind) {
	this.kind = kind;
	this.target = target;	
    }

    @Override
    public final Object apply(Object t) {
		int index = ((Integer) t).intValue();
		switch (kind) {
			case 0: // CTSmartTagRunImpl.getCustomXmlMoveFromRangeStartArray
				return target.getCustomXmlMoveFromRangeStartArray(index);
			case 1: // CTSmartTagRunImpl.insertNewCommentRangeEnd
				return target.insertNewCommentRangeEnd(index);
			default: // CTSmartTagRunImpl.getCustomXmlDelRangeStartArray
				return target.getCustomXmlDelRangeStartArray(index);
		}
    }
}
