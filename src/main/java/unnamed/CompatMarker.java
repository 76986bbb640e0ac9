/*
 * Empty interface whose only content is the Marker and RuntimeMarker annotations.
 */
package unnamed;

@Marker
@RuntimeMarker
interface CompatMarker {}
