/*
 * Package-private marker interface with no members, so only types in this package can implement
 * it.
 */
package unnamed;

interface ViewMarker {}
