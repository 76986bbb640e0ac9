/*
 * Declares a generic type with a nested, memberless Marker interface.
 */
package unnamed;

public interface MarkerContainer<R> {

    public interface Marker {
    }
}
