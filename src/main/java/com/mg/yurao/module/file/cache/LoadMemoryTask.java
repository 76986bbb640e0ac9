package com.mg.yurao.module.file.cache;

import com.mg.yurao.module.file.database.entities.TmEntry;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

/**
 * Fills the translation memory's in-memory maps from the database, then marks it ready and opens
 * the latch that lookups wait on. A newer load (after an import) has its own latch, so an older
 * one never marks the memory ready for it.
 */
public final class LoadMemoryTask implements Runnable {
    public final TranslationMemoryImpl memory;
    public final CountDownLatch latch;

    public LoadMemoryTask(TranslationMemoryImpl memory, CountDownLatch latch) {
        this.memory = memory;
        this.latch = latch;
    }

    @Override
    public final void run() {
        try {
            List<TmEntry> rows = memory.tmDao.getAll();
            if (rows != null) {
                for (TmEntry row : rows) {
                    if (row.sourceText == null || row.translatedText == null) continue;
                    String key = TranslationMemoryImpl.buildKey(row.sourceText, row.sourceLanguage, row.targetLanguage);
                    TranslationMemoryImpl.MemoryEntry entry = new TranslationMemoryImpl.MemoryEntry(row.id, row.sourceText, row.translatedText, row.isUserConfirmed, row.hitCount);
                    memory.entries.put(key, entry);
                    List<TranslationMemoryImpl.MemoryEntry> bucket = memory.entriesByLangPair.computeIfAbsent(
                            TranslationMemoryImpl.langPairKey(row.sourceLanguage, row.targetLanguage), k -> new CopyOnWriteArrayList<>());
                    // Same cap as storeTranslation uses for the fuzzy index.
                    if (bucket.size() < 5000) bucket.add(entry);
                }
            }
        } catch (Exception e) {
            e.getMessage();
        } finally {
            if (memory.loadLatch == latch) memory.ready = true;
            latch.countDown();
        }
    }
}
