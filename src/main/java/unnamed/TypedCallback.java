package unnamed;

/**
 * Generic over T but declares no members.
 */
@FunctionalInterface
public interface TypedCallback<T> {
}
