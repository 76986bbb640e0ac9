/*
 * Empty generic interface whose type parameter T appears in no member.
 */
package unnamed;

public interface TypedCallback2<T> {
}
