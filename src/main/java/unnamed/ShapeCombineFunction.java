/*
 * BiFunction that casts both arguments to Shape and returns whatever HwmfRegionMode.e gives for
 * them.
 */
package unnamed;

import java.awt.Shape;
import java.util.function.BiFunction;

import org.apache.poi.hwmf.record.HwmfRegionMode;

public final class ShapeCombineFunction implements BiFunction {

    @Override
    public final Object apply(Object first, Object second) {
        return HwmfRegionMode.e((Shape) first, (Shape) second);
    }
}
