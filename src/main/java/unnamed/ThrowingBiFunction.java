/*
 * Declares no methods; its three type parameters are not used within it.
 */
package unnamed;

public interface ThrowingBiFunction<T, U, E extends Throwable> {
}
