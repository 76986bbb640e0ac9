package com.mg.yurao.module.file.cache;

import com.mg.yurao.module.file.database.entities.TmEntry;

import java.util.List;

/**
 * Writes a new translation memory entry (already in the in-memory maps) to the database and gives
 * the cached entry the row id, so later hits and confirmations reach the row. If the write fails,
 * the entry leaves the maps again, so memory and database stay alike.
 */
public final class InsertEntryTask implements Runnable {
    public final TranslationMemoryImpl memory;
    public final String sourceText;
    public final String translatedText;
    public final String sourceLanguage;
    public final String targetLanguage;
    public final TranslationMemoryImpl.MemoryEntry entry;
    public final String key;
    public final List<TranslationMemoryImpl.MemoryEntry> fuzzyBucket;

    public InsertEntryTask(TranslationMemoryImpl memory, String sourceText, String translatedText, String sourceLanguage,
                           String targetLanguage, TranslationMemoryImpl.MemoryEntry entry, String key,
                           List<TranslationMemoryImpl.MemoryEntry> fuzzyBucket) {
        this.memory = memory;
        this.sourceText = sourceText;
        this.translatedText = translatedText;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
        this.entry = entry;
        this.key = key;
        this.fuzzyBucket = fuzzyBucket;
    }

    @Override
    public final void run() {
        try {
            TmEntry row = new TmEntry();
            row.sourceText = sourceText;
            row.translatedText = translatedText;
            row.sourceLanguage = sourceLanguage;
            row.targetLanguage = targetLanguage;
            entry.id = memory.tmDao.insert(row);
        } catch (Exception e) {
            memory.entries.remove(key, entry);
            fuzzyBucket.remove(entry);
        }
    }
}
