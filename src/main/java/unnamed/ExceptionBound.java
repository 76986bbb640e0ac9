/*
 * Empty interface whose type parameter is bounded to Throwable subtypes.
 */
package unnamed;

public interface ExceptionBound<E extends Throwable> {
}
