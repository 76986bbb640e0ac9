/*
 * Runnable that saves a source and translation pair for a language pair through tmDao and writes
 * the stored row id into a shared lookup result. When insert returns -1, it looks up the existing
 * row by source text and both languages. A user-confirmed row is kept, and its data is copied into
 * the result. Any other row has its translation overwritten with a current timestamp, and its id
 * is read again. Any exception undoes the in-memory records for this save.
 */
package unnamed;

import com.mg.yurao.module.file.database.entities.TmEntry;

import java.util.List;

public final class TmSaveTask implements Runnable {
    public final PendingRecord translationMemory;
    public final String sourceText;
    public final String translatedText;
    public final String sourceLanguage;
    public final String targetLanguage;
    public final PendingRecord.TmLookupResult result;
    public final String key;
    /**
     * Raw list that holds the lookup result; the result is removed from it when the save fails.
     */
    public final List pending;

    public TmSaveTask(PendingRecord translationMemory, String sourceText, String translatedText, String sourceLanguage, String targetLanguage, PendingRecord.TmLookupResult tmLookupResult, String key, List list) {
        this.translationMemory = translationMemory;
        this.sourceText = sourceText;
        this.translatedText = translatedText;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
        this.result = tmLookupResult;
        this.key = key;
        this.pending = list;
    }

    @Override
    public final void run() {
        PendingRecord translationMemory = this.translationMemory;
        String sourceText = this.sourceText;
        String translatedText = this.translatedText;
        String sourceLanguage = this.sourceLanguage;
        String targetLanguage = this.targetLanguage;
        PendingRecord.TmLookupResult tmLookupResult = this.result;
        String key = this.key;
        List list = this.pending;
        try {
            TmEntry tmEntry = new TmEntry();
            tmEntry.sourceText = sourceText;
            tmEntry.translatedText = translatedText;
            tmEntry.sourceLanguage = sourceLanguage;
            tmEntry.targetLanguage = targetLanguage;
            // A -1 id is handled as a row that already exists for this source text and language
            // pair.
            long entryId = translationMemory.tmDao.insert(tmEntry);
            if (entryId == -1) {
                // The match uses source text and both languages only, so a row with a different
                // translation still matches.
                TmEntry findExact = translationMemory.tmDao.findExact(sourceText, sourceLanguage, targetLanguage);
                // A null match also takes the update branch, since only a confirmed row may block
                // the overwrite.
                if (findExact != null && findExact.isUserConfirmed) {
                    // A user-confirmed translation is kept as it is
                    tmLookupResult.id = findExact.id;
                    tmLookupResult.translatedText = findExact.translatedText;
                    tmLookupResult.userConfirmed = true;
                    tmLookupResult.hitCount = findExact.hitCount;
                    // Returns before the id assignment below, so the result keeps the confirmed
                    // row's id rather than -1.
                    return;
                } else {
                    // The current time in milliseconds is passed with the new translation for the
                    // stored row.
                    translationMemory.tmDao.updateTranslation(sourceText, translatedText, sourceLanguage, targetLanguage, System.currentTimeMillis());
                    // Insert returned no usable id, so the id is read back by the same key used
                    // for the update.
                    entryId = translationMemory.tmDao.findIdByKey(sourceText, sourceLanguage, targetLanguage);
                }
            }
            tmLookupResult.id = entryId;
            sourceText.substring(0, Math.min(30, sourceText.length()));
        } catch (Exception e) {
            // Removes the key entry and the pending result, so a failed save leaves neither one in
            // memory.
            translationMemory.entriesByKey.remove(key);
            list.remove(tmLookupResult);
        }
    }
}
