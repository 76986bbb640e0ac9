/*
 * BiConsumer that casts both arguments to int arrays and passes them to HwmfBinaryRasterOp.f.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.apache.poi.hwmf.record.HwmfBinaryRasterOp;

public final class RasterOpConsumer2 implements BiConsumer {
	@Override
	public final void accept(Object first, Object second) {
		HwmfBinaryRasterOp.f((int[]) first, (int[]) second);
	}
}
