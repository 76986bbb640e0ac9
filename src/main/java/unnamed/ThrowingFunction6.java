/*
 * Deprecated empty generic interface; it declares no methods and can serve only as a type.
 */
package unnamed;

@Deprecated
public interface ThrowingFunction6<I, T extends Throwable> {
}
