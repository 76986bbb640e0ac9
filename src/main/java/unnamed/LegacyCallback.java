/*
 * Declares an empty, deprecated interface with no members.
 */
package unnamed;

@Deprecated
public interface LegacyCallback {
}
