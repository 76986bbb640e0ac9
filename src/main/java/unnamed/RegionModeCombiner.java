/*
 * Adapts HwmfRegionMode.d to a BiFunction, casting both arguments to AWT shapes and returning its
 * result.
 */
package unnamed;

import java.awt.Shape;
import java.util.function.BiFunction;

import org.apache.poi.hwmf.record.HwmfRegionMode;

public final class RegionModeCombiner implements BiFunction {
  @Override
  public final Object apply(Object first, Object second) {
    return HwmfRegionMode.d((Shape) first, (Shape) second);
  }
}
