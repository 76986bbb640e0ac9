/*
 * Empty generic marker interface with no members; implementing it adds no behavior.
 */
package unnamed;

public interface TypedMarker7<T> {}
