/*
 * Runs as an RxJava Action that looks up one key through the cache's DAO and, when a row exists,
 * copies its translated text into the cache's in-memory map under that key.
 */
package unnamed;

import com.mg.yurao.module.file.database.entities.TranslationCacheEntry;

import io.reactivex.functions.Action;

public final class CacheLoadAction implements Action {

    public final TranslationCache cache;
    public final String key;

    public CacheLoadAction(TranslationCache cache, String key) {
        this.cache = cache;
        this.key = key;
    }

    @Override
    public final void run() {
        TranslationCache cache = this.cache;
        String key = this.key;
        try {
            TranslationCacheEntry entry = cache.cacheDao.findByKey(key);
            if (entry != null) {
                cache.memoryCache.put(key, entry.translatedText);
            }
        } catch (Exception e) {
            // Any exception from the lookup stops here, so run still completes and the memory map
            // keeps whatever it held before.
            String unused = e.getMessage();
        }
    }
}
