/*
 * Empty package-private interface with no members, visible only inside this package.
 */
package unnamed;

interface ConfigMarker
{

}
