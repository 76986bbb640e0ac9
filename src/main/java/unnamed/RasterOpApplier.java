/*
 * BiConsumer adapter that casts both arguments to int arrays and passes them to
 * HwmfBinaryRasterOp.n.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.apache.poi.hwmf.record.HwmfBinaryRasterOp;

public final class RasterOpApplier implements BiConsumer {
    @Override
    public final void accept(Object o, Object o1) {
        HwmfBinaryRasterOp.n((int[]) o, (int[]) o1);
    }
}
