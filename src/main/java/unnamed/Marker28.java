/*
 * Declares an empty package-private marker interface carrying the RuntimeMarker2 annotation.
 */
package unnamed;

@RuntimeMarker2
interface Marker28
{
}
