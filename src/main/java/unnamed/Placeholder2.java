/*
 * Package-private interface with no members, so implementing it requires nothing.
 */
package unnamed;

interface Placeholder2 {}
