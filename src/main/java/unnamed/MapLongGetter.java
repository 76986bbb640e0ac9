/*
 * Adapts MapUtils.getLong to a BiFunction that takes a Map and a key and returns that key's value
 * as a Long.
 */
package unnamed;

import java.util.Map;
import java.util.function.BiFunction;

import org.apache.commons.collections4.MapUtils;

public final class MapLongGetter implements BiFunction {
   @Override
   public final Object apply(Object map, Object key) {
      return MapUtils.getLong((Map)map, key);
   }
}
