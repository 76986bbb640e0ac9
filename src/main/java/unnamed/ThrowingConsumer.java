/*
 * Generic interface with type parameters T and E, where E is bounded by Throwable, declaring no
 * methods.
 */
package unnamed;

public interface ThrowingConsumer<T, E extends Throwable> {
}
