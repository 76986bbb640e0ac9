/*
 * Empty generic interface, parameterized by input, result and a Throwable subtype.
 */
package unnamed;

public interface ThrowingFunction15<TInput, TResult, TException extends Throwable> {
}
