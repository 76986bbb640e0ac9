/*
 * Declares an empty generic interface that carries the TypeMarker annotation.
 */
package unnamed;

@TypeMarker
public interface MarkerType<E> {
}
