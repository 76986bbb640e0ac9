/*
 * Functional interface that takes three arguments and returns nothing, like BiConsumer with one
 * more argument.
 */
package unnamed;

@FunctionalInterface
public interface TriConsumer<T, U, V> {

    void accept(T t, U u, V v);
}
