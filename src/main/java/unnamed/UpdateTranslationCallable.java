package unnamed;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


/**
 * Replaces the translated text of the memory entry with this source text and language pair.
 */
public final class UpdateTranslationCallable implements Function1 {
    public final String translatedText;
    public final String sourceText;
    public final String sourceLanguage;
    public final String targetLanguage;
    public final long updatedAt;

    public UpdateTranslationCallable(String translatedText, String sourceText, String sourceLanguage, String targetLanguage, long updatedAt) {
        this.translatedText = translatedText;
        this.sourceText = sourceText;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
        this.updatedAt = updatedAt;
    }

    @Override
    public final Object invoke(Object o) {
        SQLiteConnection connection = (SQLiteConnection) o;
        RecordCallable.execute(connection, "UPDATE tm_entries SET translated_text = ?, updated_at = ? WHERE source_text = ? AND source_language = ? AND target_language = ?", translatedText, updatedAt, sourceText, sourceLanguage, targetLanguage);
        return Unit.INSTANCE;
    }
}
