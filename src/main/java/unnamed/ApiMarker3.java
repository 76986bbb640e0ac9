/*
 * Empty interface whose only content is its two marker annotations.
 */
package unnamed;

@MarkerAnnotation
@RuntimeMarker2
interface ApiMarker3 {
}
