/*
 * Declares a package-private interface with no members or methods.
 */
package unnamed;

interface EmptyMarker5
{
}
