/*
 * Single-method callback that takes a Throwable of type E, returns R, and may itself throw any
 * Throwable.
 */
package unnamed;

@FunctionalInterface
public interface ThrowingFunction11<R, E extends Throwable> {
    R accept(E object) throws Throwable;
}
