/*
 * Public interface that adds no members to BaseMarker2.
 */
package unnamed;

public interface ExtendedMarker6 extends BaseMarker2 {
}
