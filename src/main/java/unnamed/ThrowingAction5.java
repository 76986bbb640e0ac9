/*
 * Deprecated empty interface whose type parameter is bounded by Throwable.
 */
package unnamed;

@Deprecated
public interface ThrowingAction5<T extends Throwable> {

}
