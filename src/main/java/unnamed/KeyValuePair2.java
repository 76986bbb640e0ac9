/*
 * Empty generic interface that declares only key and value type parameters.
 */
package unnamed;

public interface KeyValuePair2<K, V> {
}
