/*
 * Generic interface with no members, whose type parameter is bounded by Throwable.
 */
package unnamed;

public interface ThrowingFunction13<E extends Throwable> {
}
