/*
 * BiConsumer that casts both arguments to Area and passes them, in order, to a static helper of
 * EmfPlusRegionNodeDataType. Nothing is returned.
 */
package unnamed;

import java.awt.geom.Area;
import java.util.function.BiConsumer;

import org.apache.poi.hemf.record.emfplus.HemfPlusRegion;

public final class RegionCombiner implements BiConsumer {
    @Override
    public final void accept(Object obj, Object obj2) {
        HemfPlusRegion.EmfPlusRegionNodeDataType.c((Area) obj, (Area) obj2);
    }
}
