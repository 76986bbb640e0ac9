/*
 * BiConsumer that replaces the element at an index in a CTSmartTagRunImpl: an SDT run for op 0, or
 * a move-from range end for any other op.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;

public final class SmartTagRunSetter2 implements BiConsumer
{
	public final int op;
	public final org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl target;

	public SmartTagRunSetter2(CTSmartTagRunImpl target, int op) {
		this.op = op;
		this.target = target;
	}

	public final void accept(Object v1, Object v2)
	{
		int op = this.op;
		CTSmartTagRunImpl target = this.target;
		// The first argument is the index and the second is the new element. It must be a CTSdtRun
		// for op 0 and a CTMarkupRange otherwise, or the cast throws ClassCastException.
		int i = (int)v1;
		switch (op) {
			case 0:
				target.setSdtArray(i, (CTSdtRun)v2);
				return;
			default:
				target.setMoveFromRangeEndArray(i, (CTMarkupRange)v2);
		}
	}
}
