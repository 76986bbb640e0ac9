/*
 * Empty interface with no methods; implementing it adds no behavior.
 */
package unnamed;

interface Marker11 {
}
