/*
 * Adapts a static HwmfRegionMode helper over two AWT Shapes to BiFunction, casting both arguments.
 */
package unnamed;

import java.awt.Shape;
import java.util.function.BiFunction;

import org.apache.poi.hwmf.record.HwmfRegionMode;

public final class RegionModeCombiner3 implements BiFunction {
	public final Object apply(Object v1, Object v2) {
		return HwmfRegionMode.b((Shape) v1, (Shape) v2);
	}
}
