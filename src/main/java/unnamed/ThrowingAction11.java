/*
 * Generic interface with no members whose type parameter is bounded by Throwable.
 */
package unnamed;

public interface ThrowingAction11<E extends Throwable> {
}
