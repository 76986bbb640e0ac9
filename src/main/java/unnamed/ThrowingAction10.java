/*
 * Functional interface for an action whose run may throw the checked type E.
 */
package unnamed;

@FunctionalInterface
public interface ThrowingAction10<E extends Throwable>
{
    void run() throws E;
}
