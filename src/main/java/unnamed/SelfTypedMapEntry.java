/*
 * Adds no members; E must itself be a MapNode over the same K and V.
 */
package unnamed;

interface SelfTypedMapEntry<K, V, E extends MapNode<K, V, E>> extends MapNode<K, V, E> {}
