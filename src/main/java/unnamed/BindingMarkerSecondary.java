/*
 * A second member-less BaseMarker2 subtype, usable as a separate type tag.
 */
package unnamed;

public interface BindingMarkerSecondary
extends BaseMarker2 {
}
