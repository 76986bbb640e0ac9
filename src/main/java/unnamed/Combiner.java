/*
 * Declares a generic interface with three type parameters and no methods.
 */
package unnamed;

public interface Combiner<V1, V2, U> {}
