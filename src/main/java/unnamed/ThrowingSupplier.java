/*
 * A generic interface with no methods, whose type parameter is bounded to Throwable subclasses.
 */
package unnamed;

public interface ThrowingSupplier<E extends Throwable> {

}
