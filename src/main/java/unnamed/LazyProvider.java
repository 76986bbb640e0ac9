package unnamed;

/**
 * Thread-safe double-checked locking wrapper that caches the computed instance on first access.
 * The delegate must not return null.
 */
public final class LazyProvider implements LazyProvider2<Object> {
    /**
     * volatile makes the instance written inside the lock visible to threads that read it without
     * locking.
     */
    public volatile Object instance;
    public final LazyProvider2 delegate;

    public LazyProvider(LazyProvider2 provider) {
        this.delegate = provider;
    }

    @Override
    public final Object get() {
        if (this.instance == null) {
            synchronized (this) {
                // The second check under the lock keeps two racing threads from both calling the
                // delegate.
                if (this.instance == null) {
                    Object instance = delegate.get();
                    CaptureLauncher.checkNotNull(instance, "Argument must not be null");
                    this.instance = instance;
                }
            }
        }
        return instance;
    }
}
