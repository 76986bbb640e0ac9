/*
 * Declares a second package-private interface that has no methods or constants.
 */
package unnamed;

interface MarkerInterfaceTwo {
}
