/*
 * BiFunction that casts its arguments to a little-endian stream and a Rectangle2D and returns
 * whatever HemfPlusDraw.readRectS gives for them. Non-null arguments of other types throw
 * ClassCastException.
 */
package unnamed;

import java.awt.geom.Rectangle2D;
import java.util.function.BiFunction;

import org.apache.poi.hemf.record.emfplus.HemfPlusDraw;
import org.apache.poi.util.LittleEndianInputStream;

public final class RectangleReader implements BiFunction {
    @Override
    public final Object apply(Object obj, Object obj2) {
        return HemfPlusDraw.readRectS((LittleEndianInputStream) obj, (Rectangle2D) obj2);
    }
}
