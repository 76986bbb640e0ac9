/*
 * Declares one apply method that takes and returns an Object, so a lambda can implement it.
 */
package unnamed;

@FunctionalInterface
public interface ThrowingFunction9<T, R, E extends Throwable> {
    Object apply(Object obj);
}
