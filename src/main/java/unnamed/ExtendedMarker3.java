/*
 * Marker interface that adds no members to BaseMarker2 and only tags the types that implement it.
 */
package unnamed;

public interface ExtendedMarker3 extends BaseMarker2 {
}
