package unnamed;

/**
 * Holds only the type parameters T, U and the throwable bound E.
 */
@FunctionalInterface
public interface ThrowingBiFunction<T, U, E extends Throwable> {
}
