package unnamed;

/**
 * Empty marker interface; implementing it adds no methods.
 */
interface Marker12 {
}
