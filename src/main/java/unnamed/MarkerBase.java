/*
 * Empty interface that only extends BaseMarker2 and declares nothing more.
 */
package unnamed;

public interface MarkerBase extends BaseMarker2 {
}
