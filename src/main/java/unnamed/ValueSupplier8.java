/*
 * Generic single-method supplier whose get() returns a T.
 */
package unnamed;

public interface ValueSupplier8<T> {
    T get();
}
