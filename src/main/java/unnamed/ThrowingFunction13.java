package unnamed;

/**
 * Declares no members; E is bounded by Throwable.
 */
@FunctionalInterface
public interface ThrowingFunction13<E extends Throwable> {
}
