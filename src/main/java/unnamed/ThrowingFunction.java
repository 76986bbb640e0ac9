/*
 * Declares a generic type with value and Throwable parameters but no methods.
 */
package unnamed;

public interface ThrowingFunction<T, E extends Throwable> {
}
