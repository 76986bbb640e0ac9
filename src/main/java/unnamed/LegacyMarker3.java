/*
 * A deprecated marker interface with no members; implementing it adds no behaviour.
 */
package unnamed;

@Deprecated
public interface LegacyMarker3
{

}
