/*
 * Joins KeyValueLookup and KeyValueStore in one package-private type and adds no members.
 */
package unnamed;

interface KeyValueMap<K, V> extends KeyValueLookup<K, V>, KeyValueStore<K, V> {
}
