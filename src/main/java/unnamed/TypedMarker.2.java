package unnamed;

/**
 * Package-private marker with no members; T is not used in its body.
 */
interface TypedMarker<T> {
}
