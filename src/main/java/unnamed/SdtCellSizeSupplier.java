/*
 * Supplies an array count from one CTSdtContentCellImpl, boxed as Integer. Kind 0 gives the
 * CustomXmlInsRangeEnd count, and any nonzero kind gives the PermStart count.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentCellImpl;

public final class SdtCellSizeSupplier implements Supplier {
	public final int kind;
	public final CTSdtContentCellImpl impl;

	public SdtCellSizeSupplier(final CTSdtContentCellImpl impl, final int kind) {
		this.kind = kind;
		this.impl = impl;
	}

	@Override
	public final Object get() {
		final int kind = this.kind;
		final CTSdtContentCellImpl impl = this.impl;
        return kind != 0 ? impl.sizeOfPermStartArray() : impl.sizeOfCustomXmlInsRangeEndArray();
	}
}
