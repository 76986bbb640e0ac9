/*
 * Exposes the static HwmfBinaryRasterOp.o as a BiConsumer; both arguments must be int arrays.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.apache.poi.hwmf.record.HwmfBinaryRasterOp;

public final class BitmapRasterOpConsumer implements BiConsumer {
   public final void accept(Object first, Object second) {
      HwmfBinaryRasterOp.o((int[])first, (int[])second);
   }
}
