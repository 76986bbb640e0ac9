/*
 * Supplies an array count from one CTSdtContentRowImpl, boxed as Integer. Kind 0 gives the Del
 * count, and any nonzero kind gives the CustomXmlMoveFromRangeEnd count.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRowImpl;

public final class SdtContentRowSizeSupplier implements Supplier {
	public final int kind;
	public final CTSdtContentRowImpl impl;

	public SdtContentRowSizeSupplier(final CTSdtContentRowImpl impl, final int kind) {
		this.kind = kind;
		this.impl = impl;
	}

	@Override
	public final Object get() {
		final int kind = this.kind;
		final CTSdtContentRowImpl impl = this.impl;
        return kind != 0 ? impl.sizeOfCustomXmlMoveFromRangeEndArray() : impl.sizeOfDelArray();
	}
}
