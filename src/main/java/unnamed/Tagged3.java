/*
 * Declares a marker interface that adds no members to BaseMarker2.
 */
package unnamed;

public interface Tagged3 extends BaseMarker2 {
}
