/*
 * Package-private interface that declares no members, so implementing it requires nothing.
 */
package unnamed;

interface StateMarker {
}
