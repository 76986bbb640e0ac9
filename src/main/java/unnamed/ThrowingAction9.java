package unnamed;

/**
 * Declares no methods. E is bounded by Throwable.
 */
@FunctionalInterface
public interface ThrowingAction9<T, E extends Throwable> {

}
