/*
 * Generic marker interface with no members; its type parameter R is not used in its body.
 */
package unnamed;

public interface TypedMarker2<R> {}
