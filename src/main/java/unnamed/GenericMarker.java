package unnamed;

/**
 * Marker interface parameterized by a value type.
 */
public interface GenericMarker<V> {
}
