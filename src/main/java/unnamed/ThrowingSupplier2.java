/*
 * Declares an empty interface parameterized only by a throwable type.
 */
package unnamed;

public interface ThrowingSupplier2<E extends Throwable> {}
