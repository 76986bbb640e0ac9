/*
 * Functional action whose run method may throw the checked exception type E.
 */
package unnamed;

@FunctionalInterface
public interface ThrowingAction8<E extends Throwable> {
	public void run() throws E;
}
