/*
 * Empty interface whose only feature is the RuntimeMarker2 annotation it carries.
 */
package unnamed;

@RuntimeMarker2
interface Marker26 {
}
