package unnamed;

/**
 * IndexedMap that caches its hash code. Each mutator shown here (clear, h, i, j, put) resets the
 * cache to 0 before delegating, so the next hashCode recomputes from the current contents.
 */
public final class CachedHashMap<K, V> extends IndexedMap<K, V> {
    public int cachedHash;

    @Override
    public final void clear() {
        this.cachedHash = 0;
        super.clear();
    }

    @Override
    public final void h(CallbackTimeMap<? extends K, ? extends V> callbackTimeMap) {
        this.cachedHash = 0;
        super.h(callbackTimeMap);
    }

    @Override
    public final int hashCode() {
        // 0 also serves as "not computed", so a map whose real hash is 0 recomputes it on every
        // call.
        if (this.cachedHash == 0) {
            this.cachedHash = super.hashCode();
        }
        return this.cachedHash;
    }

    @Override
    public final V i(int i) {
        this.cachedHash = 0;
        return super.i(i);
    }

    @Override
    public final V j(int i, V v) {
        this.cachedHash = 0;
        return super.j(i, v);
    }

    @Override
    public final V put(K k, V v) {
        this.cachedHash = 0;
        return super.put(k, v);
    }
}
