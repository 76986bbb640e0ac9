/*
 * Empty public interface whose only feature is a type parameter bounded by Throwable.
 */
package unnamed;

public interface ThrowingAction3<E extends Throwable> {
}
