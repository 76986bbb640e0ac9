/*
 * Declares an empty generic interface with type parameter R and no methods.
 */
package unnamed;

public interface GenericMarker2<R> {}
