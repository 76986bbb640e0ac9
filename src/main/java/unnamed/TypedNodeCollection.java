/*
 * A package-private NodeCollection subtype that adds no members of its own.
 */
package unnamed;

interface TypedNodeCollection<N> extends NodeCollection<N> {
}
