package unnamed;

/**
 * One abstract method, so a lambda that throws the checked type E can be passed and rethrown by
 * the caller.
 */
@FunctionalInterface
public interface ThrowingCallable<E extends Throwable> {
    /**
     * Invokes the runnable and potentially throws an exception.
     *
     * @throws E Thrown by throwing runnable.
     */
    void run() throws E;
}
