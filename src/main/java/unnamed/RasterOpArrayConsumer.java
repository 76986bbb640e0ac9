/*
 * Adapts HwmfBinaryRasterOp.j to a BiConsumer, and both arguments must be int arrays or the casts
 * fail.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.apache.poi.hwmf.record.HwmfBinaryRasterOp;

public final class RasterOpArrayConsumer implements BiConsumer {

    @Override
    public final void accept(Object target,Object source) {
        HwmfBinaryRasterOp.j((int[]) target,(int[]) source);
    }

}
