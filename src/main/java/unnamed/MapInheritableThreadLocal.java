/*
 * Gives each child thread its own HashMap copy of the parent's map, so later entry changes stay
 * per thread; a null parent map stays null.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class MapInheritableThreadLocal extends InheritableThreadLocal {

    @Override
    public final Object childValue (final Object parentValue) {
        final Map map;
        Object childValue = null;
        map = (Map) parentValue;
        if (map != null) {
            childValue = new HashMap(map);
        }
        return childValue;
    }
}
