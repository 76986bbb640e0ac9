/*
 * Adapts MapUtils.getFloat to BiFunction, reading the value stored under a key in a raw Map as a
 * Float.
 */
package unnamed;

import java.util.Map;
import java.util.function.BiFunction;

import org.apache.commons.collections4.MapUtils;

public final class FloatMapGetter implements BiFunction {
   @Override public final Object apply(Object map, Object key) {
      return MapUtils.getFloat((Map)map, key);
   }
}
