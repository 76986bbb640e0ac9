/*
 * Caches the value of a delegate InstanceProvider. get reads the volatile instance without locking
 * and, while it still equals UNINITIALIZED, locks, checks again, calls the delegate and stores the
 * result.
 */
package unnamed;

import javax.inject.Provider;

public final class DoubleCheck<T> implements InstanceProvider<T> {
    public static final Object UNINITIALIZED = new Object();

    public volatile InstanceProvider<T> delegate;
    public volatile Object instance;

    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    Provider<T> providerInstance = delegate;
                    if (providerInstance == null) {
                        return (T) instance;
                    }

                    result = providerInstance.get();
                    instance = result;
                    // Dropping the delegate after caching means it is not called again and can be
                    // released.
                    delegate = null;
                }
            }
        }

        return (T) result;
    }
}
