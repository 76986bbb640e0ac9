/*
 * A package-private interface with no members, so implementing it adds no behavior.
 */
package unnamed;

interface MarkerInterface4 {}
