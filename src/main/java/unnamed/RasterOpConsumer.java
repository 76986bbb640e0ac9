/*
 * BiConsumer that casts both arguments to int arrays and passes them, in order, to the static
 * HwmfBinaryRasterOp.d.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.apache.poi.hwmf.record.HwmfBinaryRasterOp;

public final class RasterOpConsumer implements BiConsumer {
    @Override
    public final void accept(Object obj, Object obj2) {
        HwmfBinaryRasterOp.d((int[]) obj, (int[]) obj2);
    }
}
