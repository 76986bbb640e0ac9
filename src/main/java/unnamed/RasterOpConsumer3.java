/*
 * A BiConsumer that casts both arguments to int arrays and passes them, in order, to
 * HwmfBinaryRasterOp.e. Any other argument type throws ClassCastException.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.apache.poi.hwmf.record.HwmfBinaryRasterOp;

public final class RasterOpConsumer3 implements BiConsumer {
	@Override
	public final void accept(Object p1, Object p2) {
        HwmfBinaryRasterOp.e(((int[]) p1), ((int[]) p2));
    }
}
