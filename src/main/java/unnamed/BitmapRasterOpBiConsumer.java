/*
 * Adapts a static HwmfBinaryRasterOp helper over two int arrays to BiConsumer, casting both
 * arguments.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.apache.poi.hwmf.record.HwmfBinaryRasterOp;

public final class BitmapRasterOpBiConsumer implements BiConsumer {
	public final void accept(Object v1, Object v2) {
		HwmfBinaryRasterOp.m((int[])v1, (int[])v2);
	}
}
