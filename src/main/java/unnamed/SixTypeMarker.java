/*
 * Generic marker interface with six type parameters and no members.
 */
package unnamed;

public interface SixTypeMarker<V1, V2, V3, V4, V5, U> {
}
