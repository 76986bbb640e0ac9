package unnamed;

import com.mg.yurao.module.file.cache.TranslationMemoryImpl;

/**
 * A newer machine translation for an unconfirmed memory row (kind 5), on the memory's executor: the
 * row found by its source text and language pair gets the new text.
 */
public final class TmEntryReplaceTask implements Runnable {
    public final TranslationMemoryImpl memory;
    public final String sourceText;
    public final String translatedText;
    public final String sourceLanguage;
    public final String targetLanguage;
    public final int kind;

    public TmEntryReplaceTask(TranslationMemoryImpl memory, String sourceText, String translatedText,
                              String sourceLanguage, String targetLanguage, int kind) {
        this.memory = memory;
        this.sourceText = sourceText;
        this.translatedText = translatedText;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            memory.tmDao.updateTranslation(sourceText, translatedText, sourceLanguage, targetLanguage, System.currentTimeMillis());
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
