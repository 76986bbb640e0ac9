/*
 * Saves one glossary pair to the database on whatever thread runs it, then links the new row to a
 * cache key in the owner's secondary cache. The owner's two caches are shared state. Success
 * rebinds cacheKey in secondaryCache, while any exception removes cacheKey from the primary cache
 * instead.
 */
package unnamed;

import com.mg.yurao.module.file.database.entities.GlossaryEntry;

import java.util.concurrent.ConcurrentHashMap;

public final class GlossaryEntrySaver implements Runnable {
    public final String cacheKey;
    public final GlossaryRepository owner;
    public final String sourceLanguage;
    public final String sourceText;
    public final String targetLanguage;
    public final String translatedText;

    public GlossaryEntrySaver(GlossaryRepository owner, String sourceText, String translatedText, String sourceLanguage, String targetLanguage, String cacheKey) {
        this.owner = owner;
        this.sourceText = sourceText;
        this.translatedText = translatedText;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
        this.cacheKey = cacheKey;
    }

    @Override
    public final void run() {
        String sourceText = this.sourceText;
        String translatedText = this.translatedText;
        String sourceLanguage = this.sourceLanguage;
        String targetLanguage = this.targetLanguage;
        String cacheKey = this.cacheKey;
        GlossaryRepository glossaryRepository = this.owner;
        ConcurrentHashMap secondaryCache = glossaryRepository.secondaryCache;
        try {
            GlossaryEntry glossaryEntry = new GlossaryEntry();
            glossaryEntry.sourceText = sourceText;
            glossaryEntry.translatedText = translatedText;
            glossaryEntry.sourceLanguage = sourceLanguage;
            glossaryEntry.targetLanguage = targetLanguage;
            // createdAt is the wall-clock time in milliseconds when the save runs, not when the
            // runnable was built.
            glossaryEntry.createdAt = System.currentTimeMillis();
            long insert = glossaryRepository.glossaryDao.insert(glossaryEntry);
            // Old ids bound to the same cache key are dropped first, so after the put, only the
            // new row id maps to it from this save.
            secondaryCache.entrySet().removeIf(entry -> cacheKey.equals(((java.util.Map.Entry) entry).getValue()));
            secondaryCache.put(insert, cacheKey);
            // Each getClass call throws on a null text. Inside the try, that reaches the catch,
            // which removes cacheKey from the cache even though the row was already inserted.
            sourceText.getClass();
            translatedText.getClass();
        } catch (Exception e) {
            glossaryRepository.cache.remove(cacheKey);
        }
    }
}
