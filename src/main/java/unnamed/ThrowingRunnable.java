/*
 * Declares a functional interface like Runnable whose run may throw any Throwable, usable as a
 * lambda target.
 */
package unnamed;

@FunctionalInterface
public interface ThrowingRunnable<E extends Throwable> {
    void run() throws Throwable;
}
