/*
 * Empty deprecated interface, visible only inside this package.
 */
package unnamed;

@Deprecated
interface Callback {}
