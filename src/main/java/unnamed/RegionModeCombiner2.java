/*
 * Exposes the static HwmfRegionMode.c as a BiFunction over two AWT Shape arguments and returns its
 * result.
 */
package unnamed;

import java.awt.Shape;
import java.util.function.BiFunction;

import org.apache.poi.hwmf.record.HwmfRegionMode;

public final class RegionModeCombiner2 implements BiFunction {
   public final Object apply(Object first, Object second) {
      return HwmfRegionMode.c((Shape)first, (Shape)second);
   }
}
