/*
 * Declares no methods; its type parameter must extend Throwable.
 */
package unnamed;

public interface ThrowingAction13<E extends Throwable> {
}
