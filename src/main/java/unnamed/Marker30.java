/*
 * Declares an empty package-private interface that has no members.
 */
package unnamed;

interface Marker30 {}
