package unnamed;

/**
 * Deprecated marker interface that declares no members.
 */
@Deprecated
public interface LegacyMarker {
}
