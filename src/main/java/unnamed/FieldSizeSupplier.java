/*
 * Supplies one of two element counts from a Word simple-field XML bean, boxed as Integer and read
 * afresh on each get call.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;

public final class FieldSizeSupplier implements Supplier {
	public final int kind;
	public final CTSimpleFieldImpl target;

	public FieldSizeSupplier(final CTSimpleFieldImpl target, final int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final Object get() {
		// Kind 0 counts custom-XML insert range starts; any other kind counts MoveFrom elements.
		switch (kind) {
		case 0: return target.sizeOfCustomXmlInsRangeStartArray();
		default: return target.sizeOfMoveFromArray();
		}
	}
}
