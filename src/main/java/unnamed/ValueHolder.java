/*
 * Declares an empty public interface with one type parameter, V.
 */
package unnamed;

public interface ValueHolder<V> {}
