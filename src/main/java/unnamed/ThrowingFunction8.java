/*
 * Declares a no-argument action with no result whose run may throw the checked type E.
 */
package unnamed;

@FunctionalInterface
public interface ThrowingFunction8<T, E extends Throwable> {
    public void run() throws E;
}
