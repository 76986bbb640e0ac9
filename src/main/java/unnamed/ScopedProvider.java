package unnamed;

/** Wraps an existing provider, creating and caching the first instance it returns. */
public final class ScopedProvider<T> implements TypedProvider<T>, Tagged<T> {

    /**
     * A private sentinel rather than null, so a delegate that returns null is still cached and
     * never called again.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile TypedProvider<T> delegate;
    public volatile Object instance;

    public static <T> TypedProvider<T> wrap(TypedProvider<T> provider) {
        // An already scoped provider comes back unchanged, so wrapping twice never stacks two
        // caches.
        if (provider instanceof ScopedProvider) {
            return provider;
        }
        ScopedProvider scoped = new ScopedProvider<>();
        scoped.instance = UNINITIALIZED;
        scoped.delegate = provider;
        return scoped;
    }

    @Override
    public final T get() {
        Object result = instance;
        Object uninitialized = UNINITIALIZED;
        // Fast path reads the volatile field without locking; the lock is taken only while nothing
        // is cached.
        if (result == uninitialized) {
            Object current;
            synchronized (this) {
                current = instance;
                // Re-checked under the lock because another thread may have filled the cache
                // meanwhile.
                if (current == uninitialized) {
                    current = delegate.get();

                    // A recursive call may already have stored a value; both results must then match.
                    Object previous = instance;
                    if (previous != uninitialized && previous != current) {
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning different results: "
                                        + previous + " & " + current + ". This is likely due to a circular dependency."
                        );
                    }
                    instance = current;

                    // The delegate is no longer needed once the instance is cached
                    delegate = null;
                }
            }
            return (T) current;
        }
        return (T) result;
    }
}
