/*
 * Two-argument action whose accept may throw a checked exception of type E.
 */
package unnamed;

@FunctionalInterface
public interface ThrowingBiConsumer<T, U, E extends Throwable> {

    void accept(T t, U u) throws E;

}
