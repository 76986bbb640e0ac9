package unnamed;

/**
 * Marked deprecated; it declares no members of its own.
 */
@FunctionalInterface
@Deprecated
public interface LegacyCallback {
}
