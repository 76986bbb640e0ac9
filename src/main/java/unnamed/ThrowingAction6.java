/*
 * Declares an empty generic interface whose type parameter is bounded by Throwable, with no
 * members.
 */
package unnamed;

public interface ThrowingAction6<E extends Throwable> {}
