/*
 * Declares an empty generic interface over two inputs, a result and a throwable type.
 */
package unnamed;

public interface ThrowingBiFunction2<T, U, R, E extends Throwable> {}
