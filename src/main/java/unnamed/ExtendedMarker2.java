/*
 * Declares a marker interface that adds no members to BaseMarker2.
 */
package unnamed;

public interface ExtendedMarker2 extends BaseMarker2 {
}
