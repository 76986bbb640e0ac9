/*
 * An empty generic interface parameterized by a Throwable type. It declares no methods.
 */
package unnamed;

public interface ThrowingCallable2<E extends Throwable> {}
