package unnamed;

/**
 * E is the throwable type an action may throw.
 */
@FunctionalInterface
public interface ThrowingAction12<E extends Throwable> {
}
