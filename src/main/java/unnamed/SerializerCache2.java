/*
 * Keeps a size-bounded cache of JSON serializers keyed by type. One lookup goes by resolved type
 * and the other by raw class. Both build a key with the flag set to false and read the cache map
 * while holding this object's lock.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SerializerCache2 {

    public final LruCache<TypeKey, JsonSerializer<Object>> cache;
    public final AtomicReference<SerializerMapSnapshot> snapshot = new AtomicReference<>();

    public SerializerCache2() {
        // Evaluates to LruCache(64, 4000).
        this.cache = new LruCache<>(Math.min(64, 1000), 1000 * 4);
    }

    public final JsonSerializer<Object> findByType(ResolvedType2 resolvedType2) {
        synchronized (this) {
            LruCache<TypeKey, JsonSerializer<Object>> lruCache = this.cache;
            // Both lookups build their key with false, so only entries stored under the same flag
            // value can match. If the key is not in the map, the lookup returns null.
            TypeKey typeKey = new TypeKey(resolvedType2, false);
            return (JsonSerializer<Object>) lruCache.map.get(typeKey);
        }
    }

    public final JsonSerializer<Object> findByClass(Class<?> cls) {
        synchronized (this) {
            LruCache<TypeKey, JsonSerializer<Object>> lruCache = this.cache;
            TypeKey typeKey = new TypeKey(cls, false);
            return (JsonSerializer<Object>) lruCache.map.get(typeKey);
        }
    }
}
