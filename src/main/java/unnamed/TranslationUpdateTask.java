/*
 * Runnable that writes one edited translation through the pending record's translation-memory DAO,
 * stamping it with the time the task runs rather than when it was built. Any exception thrown
 * inside, including from a null source text or a failing DAO call, is swallowed, so the caller
 * learns nothing about success or failure and must not rely on the update having happened.
 */
package unnamed;

public final class TranslationUpdateTask implements Runnable {
    public final PendingRecord store;
    public final String sourceText;
    public final String translatedText;
    public final String sourceLanguage;
    public final String targetLanguage;

    public TranslationUpdateTask(PendingRecord store, String sourceText, String translatedText, String sourceLanguage, String targetLanguage) {
        this.store = store;
        this.sourceText = sourceText;
        this.translatedText = translatedText;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
    }

    @Override
    public final void run() {
        PendingRecord store = this.store;
        String sourceText = this.sourceText;
        String translatedText = this.translatedText;
        String sourceLanguage = this.sourceLanguage;
        String targetLanguage = this.targetLanguage;
        try {
            store.tmDao.updateTranslation(sourceText, translatedText, sourceLanguage, targetLanguage, System.currentTimeMillis());
            sourceText.substring(0, Math.min(30, sourceText.length()));
        } catch (Exception ignored) {
        }
    }
}
