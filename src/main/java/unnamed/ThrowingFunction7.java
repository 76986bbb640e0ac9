/*
 * Deprecated empty generic interface whose T is bounded by Throwable.
 */
package unnamed;

@Deprecated
public interface ThrowingFunction7<R, T extends Throwable> {
}
