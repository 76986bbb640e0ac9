/*
 * Looks up one translation memory row that matches an exact source text and language pair, as a
 * function run against a SQLite connection. invoke prepares the query, binds the three strings,
 * and maps the first row into a TmEntry, or returns null when nothing matches. The statement is
 * closed on both the normal path and the failing path.
 */
package unnamed;

import com.mg.yurao.module.file.database.entities.TmEntry;

public final class TmEntryQuery implements kotlin.jvm.functions.Function1 {
    public final String sourceText;
    public final String sourceLanguage;
    public final String targetLanguage;

    public TmEntryQuery(String sourceText, String sourceLanguage, String targetLanguage) {
        this.sourceText = sourceText;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            // The argument must be a SQLiteConnection; the connection comes from the caller and is
            // not closed here.
            androidx.sqlite.SQLiteConnection sqlLiteShim = (androidx.sqlite.SQLiteConnection) obj;
            String sql = "SELECT * FROM tm_entries WHERE source_text = ? AND source_language = ? AND target_language = ? LIMIT 1";
            androidx.sqlite.SQLiteStatement statement = sqlLiteShim.prepare(sql);
            TmEntry tmEntry = null;
            try {
                String sourceTextArg = this.sourceText;
                // A null field is bound as SQL NULL, and since NULL = NULL is not true in SQL, a
                // query with any null field matches no row.
                if (sourceTextArg == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, sourceTextArg);
                }
                String sourceLanguageArg = this.sourceLanguage;
                if (sourceLanguageArg == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, sourceLanguageArg);
                }
                String targetLanguageArg = this.targetLanguage;
                if (targetLanguageArg == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, targetLanguageArg);
                }
                // Column indexes are resolved by name before stepping, so the mapping below does
                // not depend on the column order of the table.
                int idIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "id");
                int sourceTextIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "source_text");
                int translatedTextIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "translated_text");
                int sourceLanguageIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "source_language");
                int targetLanguageIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "target_language");
                int hitCountIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "hit_count");
                int userConfirmedIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "is_user_confirmed");
                int createdAtIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "created_at");
                int updatedAtIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "updated_at");
                // step moves to the first result row; LIMIT 1 keeps at most one, and a false
                // return leaves tmEntry null.
                if (statement.step()) {
                    TmEntry entry = new TmEntry();
                    entry.id = statement.getLong(idIndex);
                    // Text columns keep SQL NULL as a Java null rather than reading it with
                    // getText.
                    if (!statement.isNull(sourceTextIndex)) {
                        entry.sourceText = statement.getText(sourceTextIndex);
                    } else {
                        entry.sourceText = null;
                    }
                    if (!statement.isNull(translatedTextIndex)) {
                        entry.translatedText = statement.getText(translatedTextIndex);
                    } else {
                        entry.translatedText = null;
                    }
                    if (!statement.isNull(sourceLanguageIndex)) {
                        entry.sourceLanguage = statement.getText(sourceLanguageIndex);
                    } else {
                        entry.sourceLanguage = null;
                    }
                    if (!statement.isNull(targetLanguageIndex)) {
                        entry.targetLanguage = statement.getText(targetLanguageIndex);
                    } else {
                        entry.targetLanguage = null;
                    }
                    // hit_count is read as a long and narrowed to int, so a stored value beyond
                    // int range would wrap.
                    entry.hitCount = (int) statement.getLong(hitCountIndex);
                    boolean confirmed = true;
                    // Any nonzero stored value counts as confirmed; only 0 gives false, so 1 and 2
                    // both give true.
                    if (((int) statement.getLong(userConfirmedIndex)) == 0) {
                        confirmed = false;
                    }
                    entry.isUserConfirmed = confirmed;
                    entry.createdAt = statement.getLong(createdAtIndex);
                    entry.updatedAt = statement.getLong(updatedAtIndex);
                    tmEntry = entry;
                }
            } catch (Throwable th) {
                statement.close();
                throw th;
            }
            // The close comes after the mapping, so every column is read while the statement is
            // still live.
            statement.close();
            return tmEntry;
        } catch (Throwable th) {
            // Rethrows everything unchanged, checked throwables included; the RuntimeException
            // return type only lets this line use throw, since the call itself always throws.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
