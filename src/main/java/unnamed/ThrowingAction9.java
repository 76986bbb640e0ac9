/*
 * A generic interface with no members, typed by a value and a Throwable.
 */
package unnamed;

public interface ThrowingAction9<T, E extends Throwable> {

}
