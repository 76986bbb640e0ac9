/*
 * Supplies the current length of one CTParaRPrOriginalImpl array as a boxed Integer: kind 0 gives
 * kern, kind 1 gives small caps, and any other kind gives caps.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrOriginalImpl;

public final class ParaRPrOriginalSizeSupplier implements Supplier {
	public final CTParaRPrOriginalImpl impl;
	public final int kind;

	public ParaRPrOriginalSizeSupplier(CTParaRPrOriginalImpl cTParaRPrOriginalImpl, int i) {
		this.kind = i;
		this.impl = cTParaRPrOriginalImpl;
	}

	@Override
	public final Object get() {
		int i = this.kind;
		CTParaRPrOriginalImpl cTParaRPrOriginalImpl = this.impl;
		// The size is counted on each get, so the value follows later inserts and removals.
		return i != 0 ? i != 1 ? Integer.valueOf(cTParaRPrOriginalImpl.sizeOfCapsArray()) : Integer.valueOf(cTParaRPrOriginalImpl.sizeOfSmallCapsArray()) : Integer.valueOf(cTParaRPrOriginalImpl.sizeOfKernArray());
	}
}
