package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public final class TextCache {
    /**
     * Shared across threads; an entry stays valid for one day after its latest put.
     */
    public static final ConcurrentHashMap<String, CacheEntry> cache = new ConcurrentHashMap<>();

    public static final class CacheEntry {
        public String value;
        public long timestamp;
        public long ttl;
    }
    public static String get(String from) {
        if (cache != null) {
            CacheEntry entry = cache.get(from);
            if (entry != null) {
                // An entry put at time t is returned until t + ttl; one day is 86,400,000 ms.
                if ((System.currentTimeMillis() - entry.timestamp < entry.ttl)) {
                    if (entry.value != null) {
                        return entry.value;
                    }
                }
                // Expired or empty entries are dropped.
                cache.remove(from, entry);
            }
        }
        return null;
    }

    public static void put(String from, String to) {
        if (to == null)
            to = "";
        // A new entry replaces any existing one, with its own value, ttl and timestamp. A null
        // value is stored as an empty string, so get returns non-null until expiry.
        CacheEntry entry = new CacheEntry();
        entry.value = to;
        entry.ttl = TimeUnit.DAYS.toMillis(1);
        entry.timestamp = System.currentTimeMillis();
        cache.put(from, entry);
    }
}
