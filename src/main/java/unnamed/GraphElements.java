/*
 * Package-private generic interface with type parameters N and E and no members.
 */
package unnamed;

interface GraphElements<N, E> {
}
