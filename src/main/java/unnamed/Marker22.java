/*
 * Member-less marker interface, visible only in this package, carrying two annotations.
 */
package unnamed;

@RuntimeMarker2
@TypeMarker
interface Marker22 {
}
