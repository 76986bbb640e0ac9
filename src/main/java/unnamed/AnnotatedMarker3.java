/*
 * Declares an empty interface that carries two marker annotations and has no members.
 */
package unnamed;

@MarkerAnnotation
@RuntimeMarker2
interface AnnotatedMarker3
{
}
