/*
 * Declares a generic interface that adds nothing to KeyValueStore.
 */
package unnamed;

public interface TypedMultiMap<K, V> extends KeyValueStore<K, V> {
}
