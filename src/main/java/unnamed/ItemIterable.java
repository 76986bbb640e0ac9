/*
 * Marker interface: an Iterable of T that adds no members of its own.
 */
package unnamed;

interface ItemIterable<T> extends Iterable<T> {
}
