/*
 * Generic interface with five input type parameters and a result type, declaring no methods.
 */
package unnamed;

public interface Function5<V1, V2, V3, V4, V5, U> {
}
