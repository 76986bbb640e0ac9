/*
 * Declares no members; its single type parameter must be a Throwable.
 */
package unnamed;

public interface ThrowingAction4<E extends Throwable> {
}
