package unnamed;

/**
 * Deprecated, and declares no methods of its own.
 */
@FunctionalInterface
@Deprecated
public interface ThrowingFunction6<I, T extends Throwable> {
}
