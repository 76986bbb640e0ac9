/*
 * Wraps one of two index calls on a CTFtnEdnImpl as a Function. Kind 0 inserts a new proof-error
 * element at index t, and any other kind reads the move-from range end there.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;

public final class ElementFunction3 implements Function {

	public final int kind;
	public final CTFtnEdnImpl impl;
	
	public ElementFunction3(CTFtnEdnImpl impl, int kind) {
		this.kind = kind;
		this.impl = impl;
	}
	
	@Override
	public final Object apply(Object t) {
		switch (kind) {
			case 0:
				return impl.insertNewProofErr((Integer)t);
		default:
				return impl.getCustomXmlMoveFromRangeEndArray((Integer)t);
		}	
	}	
}
