/*
 * Generic interface with a Throwable type parameter and no methods.
 */
package unnamed;

public interface ThrowingConsumer2<E extends Throwable> {}
