/*
 * Generic marker interface with two type parameters and no methods.
 */
package unnamed;

public interface Converter2<TInput, TResult> {
}
