/*
 * Declares no members; it only names two type parameters, K and V.
 */
package unnamed;

public interface KeyValueType<K, V> {
}
