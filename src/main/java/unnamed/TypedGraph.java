/*
 * Extends Graph with the same N and E types and adds no members.
 */
package unnamed;

public interface TypedGraph<N, E> extends Graph<N, E> {
}
