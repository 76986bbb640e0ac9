/*
 * Declares no methods; T only tags the implementing types.
 */
package unnamed;

public interface TypedMarker10<T> {
}
