package unnamed;

/**
 * Generic over E, a Throwable subtype. It declares no members itself.
 */
@FunctionalInterface
public interface ThrowingAction11<E extends Throwable> {
}
