/*
 * Public generic interface carrying the TypeMarker annotation but declaring no members.
 */
package unnamed;

@TypeMarker
public interface TypeAnnotation2<T>
{
}
