package unnamed;

import java.util.ArrayDeque;

/**
 * Cache that returns released keys to the shared key pool.
 */
public final class RecycleQueueTask extends BaseLruCache {

    public RecycleQueueTask(long capacity) {
        super(capacity);
    }

    @Override
    public final void offerToPool(Object key, Object value) {
        KeyedValueCache.PooledKey pooledKey = (KeyedValueCache.PooledKey) key;
        ArrayDeque pool = KeyedValueCache.PooledKey.POOL;
        // ArrayDeque is not thread-safe, so every user of POOL must lock on the same deque.
        synchronized (pool) {
            pool.offer(pooledKey);
        }
    }
}
