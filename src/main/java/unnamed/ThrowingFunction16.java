/*
 * Generic interface with result and Throwable type parameters, declaring no methods.
 */
package unnamed;

public interface ThrowingFunction16<R, E extends Throwable> {}
