/*
 * Supplies the insert-or-replace SQL for glossary entries and binds one entry's six fields to its
 * parameters in column order.
 */
package unnamed;

import com.mg.yurao.module.file.database.entities.GlossaryEntry;

public final class GlossaryEntryInsertAdapter extends AbstractErrorHandler<GlossaryEntry> {
    public GlossaryEntryInsertAdapter() {
        super(0);
    }

    @Override
    public final String getTableName() {
        // nullif(?, 0) sends NULL instead of an id of 0, so an entry whose id is still 0 is
        // inserted without an explicit id; OR REPLACE makes a row that conflicts on a key give way
        // to the new one.
        return "INSERT OR REPLACE INTO `glossary_entries` (`id`,`source_text`,`translated_text`,`source_language`,`target_language`,`created_at`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }

    @Override
    public final void bindValues(androidx.sqlite.SQLiteStatement statement, GlossaryEntry glossaryEntry) {
        // Parameter indexes are 1-based and must follow the column order in the SQL text.
        statement.bindLong(1, glossaryEntry.id);
        // Each text field that is null is bound as SQL NULL instead of being passed to bindText.
        if (glossaryEntry.sourceText == null) {
            statement.bindNull(2);
        } else {
            statement.bindText(2, glossaryEntry.sourceText);
        }
        if (glossaryEntry.translatedText == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, glossaryEntry.translatedText);
        }
        if (glossaryEntry.sourceLanguage == null) {
            statement.bindNull(4);
        } else {
            statement.bindText(4, glossaryEntry.sourceLanguage);
        }
        if (glossaryEntry.targetLanguage == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(5, glossaryEntry.targetLanguage);
        }
        statement.bindLong(6, glossaryEntry.createdAt);
    }
}
