/*
 * Empty package-private interface declaring no members.
 */
package unnamed;

interface Marker9 {
}
