package unnamed;

import com.mg.yurao.module.file.cache.TranslationCacheImpl;
import com.mg.yurao.module.file.database.entities.TranslationCacheEntry;

import io.reactivex.functions.Action;

/**
 * Writes one translation for TranslationCacheImpl.putTranslation, then drops entries older than
 * 30 days, at most once every six hours (createdTime holds the last prune).
 */
public final class TranslationCacheStoreAction implements Action {
    public final TranslationCacheImpl cache;
    public final String key;
    public final String sourceText;
    public final String cachedText;
    public final String sourceLanguage;
    public final String targetLanguage;
    public final int engine;

    public TranslationCacheStoreAction(TranslationCacheImpl cache, String key, String sourceText, String cachedText,
            String sourceLanguage, String targetLanguage, int engine) {
        this.cache = cache;
        this.key = key;
        this.sourceText = sourceText;
        this.cachedText = cachedText;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
        this.engine = engine;
    }

    @Override
    public final void run() {
        TranslationCacheEntry entry = new TranslationCacheEntry();
        entry.cacheKey = key;
        entry.originalText = sourceText;
        entry.translatedText = cachedText;
        entry.sourceLanguage = sourceLanguage;
        entry.targetLanguage = targetLanguage;
        entry.engineType = engine;
        entry.createdAt = System.currentTimeMillis();
        cache.cacheDao.insertOrUpdate(entry);
        long now = System.currentTimeMillis();
        if (now - cache.createdTime > 6 * 60 * 60 * 1000) {
            cache.createdTime = now;
            cache.cacheDao.deleteOlderThan(now - 30L * 24 * 60 * 60 * 1000);
        }
    }
}
