/*
 * Declares a generic marker type with parameter V and no methods.
 */
package unnamed;

public interface ValueMarker<V> {
}
