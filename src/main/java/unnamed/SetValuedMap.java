/*
 * Map whose values() view is typed as a Set rather than a Collection.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public interface SetValuedMap<K, V> extends Map<K, V> {
    @Override
    Set<V> values();
}
