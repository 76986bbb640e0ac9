/*
 * Marker interface that adds nothing to BaseMarker2.
 */
package unnamed;

public interface BindingMarker2
extends BaseMarker2 {
}
