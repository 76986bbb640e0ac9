/*
 * Singleton ContextProvider that returns the same LoggerRegistry.INSTANCE as both its current
 * context and its fallback context.
 */
package unnamed;

public final class EmptyContextHolder implements ContextProvider {
    public static final EmptyContextHolder INSTANCE = new EmptyContextHolder();

    @Override
    public final LoggerRegistry getFallbackContext() {
        return LoggerRegistry.INSTANCE;
    }

    @Override
    public final LoggerRegistry getContext() {
        return LoggerRegistry.INSTANCE;
    }
}
