/*
 * Adds no members; it only extends BaseMarker2 under another type name.
 */
package unnamed;

public interface BaseCallback extends BaseMarker2 {
}
