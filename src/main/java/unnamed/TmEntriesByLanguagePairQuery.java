/*
 * Runs one query on the SQLiteConnection passed to invoke: entries for an exact source and target
 * language pair, highest hit_count first, at most limit rows, each mapped into a new TmEntry. The
 * statement is prepared, bound, stepped and closed within a single invoke call, and the finally
 * block closes it even when binding or reading throws.
 */
package unnamed;

import com.mg.yurao.module.file.database.entities.TmEntry;

import java.util.ArrayList;
import java.util.List;

public final class TmEntriesByLanguagePairQuery implements kotlin.jvm.functions.Function1 {
    public final String sourceLanguage;
    public final String targetLanguage;

    public TmEntriesByLanguagePairQuery(String sourceLanguage, String targetLanguage, int limit) {
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
        this.limit = limit;
    }

    /**
     * Bound to LIMIT ?; 0 returns an empty list and, in SQLite, a negative value means no upper
     * bound.
     */
    public final int limit;

    @Override
    public Object invoke(Object connection) {
        androidx.sqlite.SQLiteConnection dbConnection = (androidx.sqlite.SQLiteConnection) connection;
        String sql = "SELECT * FROM tm_entries WHERE source_language = ? AND target_language = ? ORDER BY hit_count DESC LIMIT ?";
        androidx.sqlite.SQLiteStatement statement = dbConnection.prepare(sql);
        try {
            // SQLite parameters are 1-based and follow the order of the ? marks in sql.
            int paramIndex = 1;
            // A null language binds NULL, and source_language = NULL is never true, so the result
            // is empty.
            if (sourceLanguage == null) {
                statement.bindNull(paramIndex);
            } else {
                statement.bindText(paramIndex, sourceLanguage);
            }
            paramIndex++;
            if (targetLanguage == null) {
                statement.bindNull(paramIndex);
            } else {
                statement.bindText(paramIndex, targetLanguage);
            }
            paramIndex++;
            statement.bindInt(paramIndex, limit);
            // Columns are found by name, so the mapping does not depend on the column order SELECT
            // * returns.
            int idColumn = androidx.room.util.SQLiteStatementUtil.columnIndexOf(statement, "id");
            int sourceTextColumn = androidx.room.util.SQLiteStatementUtil.columnIndexOf(statement, "source_text");
            int translatedTextColumn = androidx.room.util.SQLiteStatementUtil.columnIndexOf(statement, "translated_text");
            int sourceLanguageColumn = androidx.room.util.SQLiteStatementUtil.columnIndexOf(statement, "source_language");
            int targetLanguageColumn = androidx.room.util.SQLiteStatementUtil.columnIndexOf(statement, "target_language");
            int hitCountColumn = androidx.room.util.SQLiteStatementUtil.columnIndexOf(statement, "hit_count");
            int isUserConfirmedColumn = androidx.room.util.SQLiteStatementUtil.columnIndexOf(statement, "is_user_confirmed");
            int createdAtColumn = androidx.room.util.SQLiteStatementUtil.columnIndexOf(statement, "created_at");
            int updatedAtColumn = androidx.room.util.SQLiteStatementUtil.columnIndexOf(statement, "updated_at");
            List<TmEntry> result = new ArrayList<>();
            // step returns true while a row is ready; each row becomes one new TmEntry.
            while (statement.step()) {
                TmEntry entry = new TmEntry();
                entry.id = statement.getLong(idColumn);
                // Text columns are checked with isNull so a NULL stays null in the entry.
                if (statement.isNull(sourceTextColumn)) {
                    entry.sourceText = null;
                } else {
                    entry.sourceText = statement.getText(sourceTextColumn);
                }
                if (statement.isNull(translatedTextColumn)) {
                    entry.translatedText = null;
                } else {
                    entry.translatedText = statement.getText(translatedTextColumn);
                }
                if (statement.isNull(sourceLanguageColumn)) {
                    entry.sourceLanguage = null;
                } else {
                    entry.sourceLanguage = statement.getText(sourceLanguageColumn);
                }
                if (statement.isNull(targetLanguageColumn)) {
                    entry.targetLanguage = null;
                } else {
                    entry.targetLanguage = statement.getText(targetLanguageColumn);
                }
                // hit_count is read as a long and narrowed; a value past int range wraps.
                entry.hitCount = (int) statement.getLong(hitCountColumn);
                // Stored as an integer flag: 0 is false, any other value such as 1 or 2 is true.
                entry.isUserConfirmed = (((int) statement.getLong(isUserConfirmedColumn)) != 0);
                entry.createdAt = statement.getLong(createdAtColumn);
                entry.updatedAt = statement.getLong(updatedAtColumn);
                result.add(entry);
            }
            // With no matching rows this is an empty list, not null.
            return result;
        } finally {
            statement.close();
        }
    }
}
