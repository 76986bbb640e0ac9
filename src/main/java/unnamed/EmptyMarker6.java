/*
 * Declares a package-private interface with no members, so it can only mark types.
 */
package unnamed;

interface EmptyMarker6 {
}
