/*
 * Empty generic interface with a type parameter V and no members.
 */
package unnamed;

public interface GenericMarker3<V> {

}
