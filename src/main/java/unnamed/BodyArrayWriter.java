/*
 * Writes one element into a Word body's array at an index. Kind 0 sets a permission-range end, and
 * any other kind sets a move-to range end.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPerm;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;

public final class BodyArrayWriter implements BiConsumer{
	
	public final CTBodyImpl body;
	public final int kind;

	public BodyArrayWriter(CTBodyImpl p0, int kind) {
		this.kind = kind;
		this.body = p0;
	}
	
	@Override
	public final void accept(Object p0, Object p1) {
		switch (kind) {
		case 0 -> body.setPermEndArray((int) p0, (CTPerm) p1);
		// Both accept arguments are cast without checks, so a non-Integer index or the wrong
		// element type throws ClassCastException, and a null index throws NullPointerException.
		default -> body.setMoveToRangeEndArray((int) p0, (CTMarkupRange) p1); 
		}
	}
}
