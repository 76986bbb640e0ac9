/*
 * Package-private interface that declares no members and carries no annotations.
 */
package unnamed;

interface TypeMarker5 {
}
