/*
 * Marker interface that adds no members to BaseMarker2 and only tags the types that implement it.
 */
package unnamed;

public interface ScopedMarker extends BaseMarker2 {
}
