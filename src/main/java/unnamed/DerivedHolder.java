/*
 * Marker interface that adds no members to ComponentMarker.
 */
package unnamed;

interface DerivedHolder extends ComponentMarker
{
}
