package unnamed;

/**
 * Takes a value type T and a throwable type E, and declares no members of its own.
 */
@FunctionalInterface
public interface ThrowingFunction2<T, E extends Throwable> {
}
