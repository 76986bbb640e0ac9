/*
 * A generic marker interface with no methods, typed by T and a Throwable bound E.
 */
package unnamed;

public interface ThrowingFunction12<T, E extends Throwable> {
}
