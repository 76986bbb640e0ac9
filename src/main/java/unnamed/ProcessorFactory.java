/*
 * Single-method factory that builds a result converter from a backend context provider.
 */
package unnamed;

public interface ProcessorFactory {
    ResultConverter create(BackendContextProvider mediaContext);
}
