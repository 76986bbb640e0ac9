/*
 * Callback interface with one method that takes a value of type T and returns nothing.
 */
package unnamed;

@FunctionalInterface
public interface Action2<T> {
    void call(T value);
}
