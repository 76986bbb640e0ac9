package unnamed;

@FunctionalInterface
public interface ThrowingFunction12<T, E extends Throwable> {
}
