/*
 * Declares no methods; only its type parameter, bounded to Throwable, is defined.
 */
package unnamed;

public interface ThrowingAction7<E extends Throwable> {

}
