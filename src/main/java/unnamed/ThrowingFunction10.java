/*
 * Declares an empty generic interface with a type T and a Throwable-bounded type E.
 */
package unnamed;

public interface ThrowingFunction10<T, E extends Throwable> {
}
