/*
 * Generic interface with input and output type parameters and no methods.
 */
package unnamed;

public interface Converter<I, O> {}
