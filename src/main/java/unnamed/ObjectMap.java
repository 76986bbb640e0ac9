/*
 * Map with Object keys and values of type B, adding no methods.
 */
package unnamed;

import java.util.Map;

@InheritedMarker
public interface ObjectMap<B> extends Map<Object, B> {
}
