/*
 * Generic interface with type parameters R and E, where E is bounded by Throwable, declaring no
 * methods.
 */
package unnamed;

public interface ThrowingFunction4<R, E extends Throwable> {
}
