/*
 * Declares an empty generic interface with no methods, so implementing it only marks a type with
 * V.
 */
package unnamed;

public interface TypedValue2<V> {
}
