/*
 * Empty package-private interface that only carries the ClassMarker and TypeMarker annotations.
 */
package unnamed;

@ClassMarker
@TypeMarker
interface MarkedInterface {}
