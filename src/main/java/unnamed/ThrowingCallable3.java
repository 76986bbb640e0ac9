/*
 * Supplies a value of type R, possibly throwing a checked exception of type E.
 */
package unnamed;

@FunctionalInterface
public interface ThrowingCallable3<R, E extends Throwable> {

    R call() throws E;

}
