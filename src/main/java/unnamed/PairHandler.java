/*
 * Generic interface with two type parameters that declares no methods.
 */
package unnamed;

public interface PairHandler<First, Second> {
}
