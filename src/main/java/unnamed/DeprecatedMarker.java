/*
 * An empty interface marked @Deprecated; it declares no members, so it serves only as a type.
 */
package unnamed;

@Deprecated
public interface DeprecatedMarker
{
}
