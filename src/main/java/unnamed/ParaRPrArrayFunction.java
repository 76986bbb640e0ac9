/*
 * Function from an Integer index to one array entry of a CTParaRPrOriginalImpl: kind 0 reads
 * snap-to-grid, kind 1 reads shadow, and any other kind reads color.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrOriginalImpl;

public final class ParaRPrArrayFunction implements Function {
	public final CTParaRPrOriginalImpl impl;
	public final int kind;

	public ParaRPrArrayFunction(CTParaRPrOriginalImpl cTParaRPrOriginalImpl, int i) {
		this.kind = i;
		this.impl = cTParaRPrOriginalImpl;
	}

	@Override
	public final Object apply(Object obj) {
		int i = this.kind;
		CTParaRPrOriginalImpl cTParaRPrOriginalImpl = this.impl;
		int intValue = ((Integer) obj).intValue();
		// Nested ternary: for example, kind 2 fails both tests and reads getColorArray at the
		// index.
		return i != 0 ? i != 1 ? cTParaRPrOriginalImpl.getColorArray(intValue) : cTParaRPrOriginalImpl.getShadowArray(intValue) : cTParaRPrOriginalImpl.getSnapToGridArray(intValue);
	}
}
