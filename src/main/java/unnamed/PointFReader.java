/*
 * Adapts HemfPlusDraw.readPointF to a BiFunction by casting the arguments to a
 * LittleEndianInputStream and a Point2D, returning its result unchanged.
 */
package unnamed;

import java.awt.geom.Point2D;
import java.util.function.BiFunction;

import org.apache.poi.hemf.record.emfplus.HemfPlusDraw;
import org.apache.poi.util.LittleEndianInputStream;

public final class PointFReader implements BiFunction {
    @Override
    public final Object apply(Object obj, Object obj2) {
        return HemfPlusDraw.readPointF((LittleEndianInputStream) obj, (Point2D) obj2);
    }
}
