/*
 * Declares another empty package-private marker interface with no members.
 */
package unnamed;

interface MarkerInterfaceTwo2 {
}
