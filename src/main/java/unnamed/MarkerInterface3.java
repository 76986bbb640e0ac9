/*
 * Package-private interface with no members, so implementing it adds no methods.
 */
package unnamed;

interface MarkerInterface3 {
}
