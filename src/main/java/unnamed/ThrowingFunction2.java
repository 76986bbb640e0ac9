/*
 * Generic type with a value parameter and a Throwable-bounded parameter; it declares no methods.
 */
package unnamed;

public interface ThrowingFunction2<T, E extends Throwable> {
}
