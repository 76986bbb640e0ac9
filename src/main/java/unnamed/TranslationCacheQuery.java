/*
 * Looks up one translation cache row by its key on a SQLite connection and maps it to a
 * TranslationCacheEntry, returning null when no row matches. invoke binds the key, resolves each
 * column index by name, steps once, copies the columns and closes the statement in every case.
 */
package unnamed;

import com.mg.yurao.module.file.database.entities.TranslationCacheEntry;

public final class TranslationCacheQuery implements kotlin.jvm.functions.Function1 {
    public final String cacheKey;

    public TranslationCacheQuery(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    @Override
    public final Object invoke(Object connection) {
        // LIMIT 1 means at most one row is read, even if several rows share the key.
        String sql = "SELECT * FROM translation_cache WHERE cache_key = ? LIMIT 1";
        androidx.sqlite.SQLiteStatement statement = ((androidx.sqlite.SQLiteConnection) connection).prepare(sql);
        try {
            // Binding null makes the test cache_key = NULL, which SQL never treats as true, so a
            // null key returns null.
            if (cacheKey == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, cacheKey);
            }

            // Indices are resolved by name and throw if the result lacks a column, so a renamed
            // column fails here before any row is read.
            int idIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int cacheKeyIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cache_key");
            int originalTextIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "original_text");
            int translatedTextIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "translated_text");
            int sourceLanguageIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "source_language");
            int targetLanguageIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "target_language");
            int engineTypeIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "engine_type");
            int createdAtIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at");
            int hitCountIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hit_count");

            TranslationCacheEntry entry;

            // A single step is enough given LIMIT 1, and false means no match.
            if (statement.step()) {
                entry = new TranslationCacheEntry();
                entry.id = statement.getLong(idIndex);

                // Text columns may hold NULL and are checked first, while the numeric columns
                // below are read directly.
                if (statement.isNull(cacheKeyIndex)) {
                    entry.cacheKey = null;
                } else {
                    entry.cacheKey = statement.getText(cacheKeyIndex);
                }

                if (statement.isNull(originalTextIndex)) {
                    entry.originalText = null;
                } else {
                    entry.originalText = statement.getText(originalTextIndex);
                }

                if (statement.isNull(translatedTextIndex)) {
                    entry.translatedText = null;
                } else {
                    entry.translatedText = statement.getText(translatedTextIndex);
                }

                if (statement.isNull(sourceLanguageIndex)) {
                    entry.sourceLanguage = null;
                } else {
                    entry.sourceLanguage = statement.getText(sourceLanguageIndex);
                }

                if (statement.isNull(targetLanguageIndex)) {
                    entry.targetLanguage = null;
                } else {
                    entry.targetLanguage = statement.getText(targetLanguageIndex);
                }

                // engineType and hitCount are narrowed from long to int, which keeps only the low
                // 32 bits.
                entry.engineType = (int) statement.getLong(engineTypeIndex);
                entry.createdAt = statement.getLong(createdAtIndex);
                entry.hitCount = (int) statement.getLong(hitCountIndex);
            } else {
                entry = null;
            }

            return entry;
        } finally {
            // Runs on both return and exception, so the statement is always released.
            statement.close();
        }
    }
}
