/*
 * Empty interface that carries only its two marker annotations.
 */
package unnamed;

@TypeMarker
@RuntimeMarker2
interface AnnotatedMarker {}
