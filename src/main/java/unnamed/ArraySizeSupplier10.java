/*
 * Supplies a count from the wrapped CTTxbxContentImpl on each get(), boxed as an Integer:
 * move-from range ends for kind 0 and permission ends for any other kind.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;

public final class ArraySizeSupplier10 implements Supplier {

	public final int kind;
	public final CTTxbxContentImpl impl;
	
	public ArraySizeSupplier10(CTTxbxContentImpl impl, int kind) {
		this.kind = kind;
		this.impl = impl;
	}
	
	@Override
	public final Object get() {
		switch (kind) {
			case 0:
				return impl.sizeOfMoveFromRangeEndArray();
			default:
				return impl.sizeOfPermEndArray();
			}			
	}	
}
