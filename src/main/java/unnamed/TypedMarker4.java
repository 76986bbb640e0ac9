/*
 * Generic interface with type parameter R and no declared methods.
 */
package unnamed;

public interface TypedMarker4<R> {
}
