/*
 * Declares a package-private interface with no members, so implementing it requires nothing.
 */
package unnamed;

interface EmptyMarker7 {
}
