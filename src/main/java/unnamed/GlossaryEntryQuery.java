/*
 * Looks up one glossary entry by exact source text and language pair on a SQLite connection, and
 * maps the matching row to a GlossaryEntry, or yields null when no row matches. The three query
 * values are fixed at construction. invoke receives the connection, prepares the statement, binds
 * the values, reads at most one row, and closes the statement on both the normal path and the
 * failing path.
 */
package unnamed;

import com.mg.yurao.module.file.database.entities.GlossaryEntry;

public final class GlossaryEntryQuery implements kotlin.jvm.functions.Function1 {
    public final String sourceText;
    public final String sourceLanguage;
    public final String targetLanguage;

    public GlossaryEntryQuery(String sourceText, String sourceLanguage, String targetLanguage) {
        this.sourceText = sourceText;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.sqlite.SQLiteConnection databaseConnection = (androidx.sqlite.SQLiteConnection) obj;
        // LIMIT 1 caps the result at one row; with no ORDER BY, which of several equal rows comes
        // back is not fixed.
        androidx.sqlite.SQLiteStatement statement = databaseConnection.prepare("SELECT * FROM glossary_entries WHERE source_text = ? AND source_language = ? AND target_language = ? LIMIT 1");
        GlossaryEntry glossaryEntry;
        try {
            String sourceText = this.sourceText;
            // A null value is bound as SQL NULL. Since "= NULL" is never true in SQL, a null
            // argument matches no row and the result is null.
            if (sourceText == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, sourceText);
            }
            String sourceLanguage = this.sourceLanguage;
            if (sourceLanguage == null) {
                statement.bindNull(2);
            } else {
                statement.bindText(2, sourceLanguage);
            }
            String targetLanguage = this.targetLanguage;
            if (targetLanguage == null) {
                statement.bindNull(3);
            } else {
                statement.bindText(3, targetLanguage);
            }
            // Positions are looked up by column name from the SELECT * result, so the mapping
            // below does not depend on the table's column order.
            int idIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "id");
            int sourceTextIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "source_text");
            int translatedTextIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "translated_text");
            int sourceLanguageIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "source_language");
            int targetLanguageIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "target_language");
            int createdAtIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "created_at");
            glossaryEntry = null;
            // step() moves to the first row and returns false when nothing matched, which leaves
            // glossaryEntry null.
            if (statement.step()) {
                glossaryEntry = new GlossaryEntry();
                glossaryEntry.id = statement.getLong(idIndex);
                // Text columns are checked with isNull first so a SQL NULL maps to Java null; id
                // and created_at are read with getLong directly.
                if (statement.isNull(sourceTextIndex)) {
                    glossaryEntry.sourceText = null;
                } else {
                    glossaryEntry.sourceText = statement.getText(sourceTextIndex);
                }
                if (statement.isNull(translatedTextIndex)) {
                    glossaryEntry.translatedText = null;
                } else {
                    glossaryEntry.translatedText = statement.getText(translatedTextIndex);
                }
                if (statement.isNull(sourceLanguageIndex)) {
                    glossaryEntry.sourceLanguage = null;
                } else {
                    glossaryEntry.sourceLanguage = statement.getText(sourceLanguageIndex);
                }
                if (statement.isNull(targetLanguageIndex)) {
                    glossaryEntry.targetLanguage = null;
                } else {
                    glossaryEntry.targetLanguage = statement.getText(targetLanguageIndex);
                }
                glossaryEntry.createdAt = statement.getLong(createdAtIndex);
            }
        } catch (Throwable th) {
            // Closing before rethrowing keeps a failed bind or read from leaving the prepared
            // statement open.
            statement.close();
            throw th;
        }
        statement.close();
        return glossaryEntry;
    }
}
