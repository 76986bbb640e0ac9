/*
 * Member-less generic interface whose type parameter must be a Throwable.
 */
package unnamed;

public interface ThrowingAction12<E extends Throwable> {
}
