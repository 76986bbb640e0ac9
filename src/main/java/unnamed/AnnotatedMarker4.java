/*
 * Empty interface whose only content is the SourceMarker and RuntimeMarker2 annotations.
 */
package unnamed;

@SourceMarker
@RuntimeMarker2
interface AnnotatedMarker4 {
}
