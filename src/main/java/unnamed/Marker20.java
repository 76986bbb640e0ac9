/*
 * Empty package-private interface with no members and no annotations.
 */
package unnamed;

interface Marker20 {}
