package unnamed;

import androidx.sqlite.SQLiteConnection;


import kotlin.jvm.functions.Function1;

/**
 * Everything of one language pair: op 0 the memory entries, confirmed and most used first;
 * op 1 the translation records, newest first.
 */
public final class LanguagePairAllCallable implements Function1 {
    public final String sourceLanguage;
    public final String targetLanguage;
    public final int op;

    public LanguagePairAllCallable(String sourceLanguage, String targetLanguage, int op) {
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
        this.op = op;
    }

    @Override
    public final Object invoke(Object o) {
        SQLiteConnection connection = (SQLiteConnection) o;
        switch (op) {
            case 0:
                return IndexedCallable.queryTmEntries(connection, "SELECT * FROM tm_entries WHERE source_language = ? AND target_language = ? ORDER BY is_user_confirmed DESC, hit_count DESC", sourceLanguage, targetLanguage);
            default:
                return RecordCallable.queryRecords(connection, "SELECT * FROM translation_records WHERE source_language = ? AND target_language = ? ORDER BY created_at DESC", sourceLanguage, targetLanguage);
        }
    }
}
