/*
 * Declares no members; implementing it means implementing BaseMarker2.
 */
package unnamed;

public interface ModelSource extends BaseMarker2 {
}
