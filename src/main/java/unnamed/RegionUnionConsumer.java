/*
 * A BiConsumer that casts both arguments to java.awt.geom.Area and passes them, in the same order,
 * to a static method on EmfPlusRegionNodeDataType.
 */
package unnamed;

import java.awt.geom.Area;
import java.util.function.BiConsumer;

import org.apache.poi.hemf.record.emfplus.HemfPlusRegion;

public final class RegionUnionConsumer implements BiConsumer {
    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        HemfPlusRegion.EmfPlusRegionNodeDataType.a((Area) obj, (Area) obj2);
    }
}
