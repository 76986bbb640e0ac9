/*
 * A sub-interface of TypedProvider2 that adds no members of its own.
 */
package unnamed;

public interface ValueCallback3<T> extends TypedProvider2<T> {}
