/*
 * Stores one translation result in the cache table when run, then occasionally prunes old entries.
 * The constructor captures every value the row needs. Run builds the entry, stamps it with the
 * current time and writes it through the cache's DAO. It then uses the cache's shared
 * lastUpdatedMillis so that pruning happens at most once every six hours.
 */
package unnamed;

import com.mg.yurao.module.file.database.entities.TranslationCacheEntry;

import io.reactivex.functions.Action;

public final class CacheSaveAction implements Action {
    public final TranslationCache cache;
    public final String cacheKey;
    public final String originalText;
    public final String translatedText;
    public final String sourceLang;
    public final String targetLang;
    public final int engineType;

    public CacheSaveAction(TranslationCache translationCache, String
            finalKey, String originalText, String translatedResult, String finalSourceLang, String
                                   finalTargetLang, int engineType) {
        this.cache = translationCache;
        this.cacheKey = finalKey;
        this.originalText = originalText;
        this.translatedText = translatedResult;
        this.sourceLang = finalSourceLang;
        this.targetLang = finalTargetLang;
        this.engineType = engineType;
    }

    @Override
    public final void run() {
        TranslationCacheEntry entry = new TranslationCacheEntry();
        entry.cacheKey = cacheKey;
        entry.originalText = originalText;
        entry.translatedText = translatedText;
        entry.sourceLanguage = sourceLang;
        entry.targetLanguage = targetLang;
        entry.engineType = engineType;
        entry.createdAt = System.currentTimeMillis();
        //finally store it
        cache.cacheDao.insertOrUpdate(entry);
        //clean up if needed
        long currentTime = System.currentTimeMillis();
        // 6 * 60 * 60 * 1000 = 21,600,000 ms, which is six hours; this int product stays within
        // range.
        if (currentTime - cache.lastUpdatedMillis > 6 * 60 * 60 * 1000) {
            cache.lastUpdatedMillis = currentTime;
            // Entries created more than 30 days before now are deleted. The 30L forces long
            // arithmetic, because 2,592,000,000 ms would overflow an int.
            long cutoff = currentTime - 30L * 24 * 60 * 60 * 1000;
            cache.cacheDao.deleteOlderThan(cutoff);
        }
    }
}
