/*
 * Empty public interface with a type parameter T and a Throwable-bounded parameter E.
 */
package unnamed;

public interface ThrowingFunction5<T, E extends Throwable> {
}
