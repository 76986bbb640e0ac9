/*
 * Empty package-private interface; implementing it adds a type but no methods.
 */
package unnamed;

interface ClassMarker2 {
}
