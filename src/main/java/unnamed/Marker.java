/*
 * Empty package-private interface; implementing it adds only a type.
 */
package unnamed;

interface Marker {
}
