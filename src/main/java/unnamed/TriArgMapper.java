/*
 * Generic interface with four type parameters and no methods, so it asks nothing of implementers.
 */
package unnamed;

public interface TriArgMapper<V1, V2, V3, U>
{
}
