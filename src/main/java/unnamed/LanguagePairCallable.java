package unnamed;

import androidx.sqlite.SQLiteConnection;


import kotlin.jvm.functions.Function1;

/**
 * The most used memory entries of one language pair, at most limit of them.
 */
public final class LanguagePairCallable implements Function1 {
    public final String sourceLanguage;
    public final String targetLanguage;
    public final int limit;

    public LanguagePairCallable(String sourceLanguage, String targetLanguage, int limit) {
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
        this.limit = limit;
    }

    @Override
    public final Object invoke(Object o) {
        SQLiteConnection connection = (SQLiteConnection) o;
        return IndexedCallable.queryTmEntries(connection, "SELECT * FROM tm_entries WHERE source_language = ? AND target_language = ? ORDER BY hit_count DESC, updated_at DESC LIMIT ?", sourceLanguage, targetLanguage, limit);
    }
}
