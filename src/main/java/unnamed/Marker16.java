/*
 * Package-private interface with no members, so implementing it only marks a type.
 */
package unnamed;

interface Marker16 {
}
