package unnamed;

import com.mg.yurao.module.file.cache.TranslationCacheImpl;
import com.mg.yurao.module.file.database.entities.TranslationCacheEntry;

import io.reactivex.functions.Action;

/**
 * Background work on one cache key for TranslationCacheImpl.getCachedTranslation.
 * Op 0 (a memory miss on the main thread) reads the entry from the database into the memory
 * cache, so the next lookup hits; op 1 (a database hit) counts the hit.
 */
public final class TranslationCacheKeyAction implements Action {
    public final Object target;
    public final String key;
    public final int op;

    public TranslationCacheKeyAction(Object target, String key, int op) {
        this.target = target;
        this.key = key;
        this.op = op;
    }

    @Override
    public final void run() {
        TranslationCacheImpl cache = (TranslationCacheImpl) target;
        switch (op) {
            case 0:
                try {
                    TranslationCacheEntry entry = cache.cacheDao.findByKey(key);
                    if (entry != null) {
                        cache.memoryCache.put(key, entry.translatedText);
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
                break;
            default:
                cache.cacheDao.incrementHitCount(key);
                break;
        }
    }
}
