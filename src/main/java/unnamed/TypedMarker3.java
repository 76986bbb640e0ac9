/*
 * Declares no methods; its type parameter T carries no bounds.
 */
package unnamed;

public interface TypedMarker3<T> {
}
