/*
 * Marker interface with three type parameters and no methods.
 */
package unnamed;

public interface Triple<K, V1, V2> {
}
