/*
 * Holds a two-level lookup, from a name to an inner map keyed by MessageFactory, guarded by a
 * reentrant read-write lock. get takes the read lock, finds the inner map for the name and returns
 * its entry for the given factory, using DefaultLocales.DEFAULT when the factory is null.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class LockedNameMap<T extends CacheValue> {
    /**
     * Keys are names; values are inner Maps from MessageFactory to the cached T, as the casts in
     * get expect.
     */
    public final HashMap entries = new HashMap();
    public final Lock readLock;
    public final Lock writeLock;

    public interface TypedKey<T extends CacheValue> {
    }

    public LockedNameMap() {
        // Both locks come from one ReentrantReadWriteLock, so concurrent readers share access
        // while a holder of writeLock excludes them.
        ReentrantReadWriteLock reentrantReadWriteLock = new ReentrantReadWriteLock();
        this.readLock = ((ReadWriteLock) reentrantReadWriteLock).readLock();
        this.writeLock = ((ReadWriteLock) reentrantReadWriteLock).writeLock();
    }

    public final T get(String str, MessageFactory messageFactory) {
        // A null name throws here, before the lock is taken, so no unlock is pending.
        Objects.requireNonNull(str, "name");
        this.readLock.lock();
        try {
            Map map = (Map) this.entries.get(str);
            if (messageFactory == null) {
                messageFactory = DefaultLocales.DEFAULT;
            }
            // Yields null when the name has no inner map or the inner map has no entry for the
            // factory.
            return map == null ? null : (T) map.get(messageFactory);
        } finally {
            this.readLock.unlock();
        }
    }
}
