/*
 * Declares an empty generic interface with type parameters N and V and no members.
 */
package unnamed;

interface Mapping<N, V> {
}
