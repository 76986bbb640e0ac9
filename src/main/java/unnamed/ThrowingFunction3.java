/*
 * Deprecated interface with result and throwable type parameters and no members.
 */
package unnamed;

@Deprecated
public interface ThrowingFunction3<R, T extends Throwable> {
}
