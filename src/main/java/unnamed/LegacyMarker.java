/*
 * Declares an empty public interface, marked deprecated, with no members.
 */
package unnamed;

@Deprecated
public interface LegacyMarker {}
