/*
 * Declares an empty interface that is visible only inside this package.
 */
package unnamed;

interface PackageMarker {}
