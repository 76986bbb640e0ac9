package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;

public final class ParaRPrSizeSupplier6 implements Supplier {
	public final CTParaRPrImpl impl;
	public final int kind;

	public ParaRPrSizeSupplier6(CTParaRPrImpl cTParaRPrImpl, int i) {
		this.kind = i;
		this.impl = cTParaRPrImpl;
	}

	@Override
	public final Object get() {
		int i = this.kind;
		CTParaRPrImpl cTParaRPrImpl = this.impl;
		// The size is read fresh on each call; nothing is cached.
		return i != 0 ? i != 1 ? Integer.valueOf(cTParaRPrImpl.sizeOfSnapToGridArray()) : Integer.valueOf(cTParaRPrImpl.sizeOfEmbossArray()) : Integer.valueOf(cTParaRPrImpl.sizeOfIArray());
	}
}
