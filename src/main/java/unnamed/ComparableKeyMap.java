/*
 * Empty marker interface typed by a Comparable key and a value type.
 */
package unnamed;

@ApiMarker
public interface ComparableKeyMap<K extends Comparable, V> {

}
