/*
 * Package-private generic interface with type parameters K and V and no members.
 */
package unnamed;

interface KeyValue<K, V> {
}
