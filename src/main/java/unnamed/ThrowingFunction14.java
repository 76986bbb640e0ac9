/*
 * Empty interface whose only content is a Throwable-bounded type parameter.
 */
package unnamed;

public interface ThrowingFunction14<E extends Throwable> {
}
