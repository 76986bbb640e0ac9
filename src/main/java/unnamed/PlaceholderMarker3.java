/*
 * Declares an empty package-private marker interface with two annotations.
 */
package unnamed;

@MarkerType
@RuntimeAnnotation
interface PlaceholderMarker3 {
}
