/*
 * Generic interface with no members, parameterized by a Throwable subtype.
 */
package unnamed;

public interface ThrowingAction<E extends Throwable> {
}
