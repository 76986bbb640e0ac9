/*
 * Empty generic interface with one type parameter T and no members.
 */
package unnamed;

public interface TypedHolder<T> {
}
