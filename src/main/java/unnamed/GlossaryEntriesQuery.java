package unnamed;

import com.mg.yurao.module.file.database.entities.GlossaryEntry;

import java.util.ArrayList;

/**
 * Loads every glossary row, newest first by created_at. An empty table gives an empty list, never
 * null.
 */
public final class GlossaryEntriesQuery implements Invokable {
    @Override
    public final Object invoke(Object obj) {
        SqlConnection sQLiteConnection = (SqlConnection) obj;
        SqlStatement sqlStatementPrepareStatement = sQLiteConnection.prepareStatement("SELECT * FROM glossary_entries ORDER BY created_at DESC");
        try {
            // Column indexes are looked up once before stepping, so every row reuses them.
            int columnIndex = StatementColumns.getColumnIndex(sqlStatementPrepareStatement, "id");
            int columnIndex2 = StatementColumns.getColumnIndex(sqlStatementPrepareStatement, "source_text");
            int columnIndex3 = StatementColumns.getColumnIndex(sqlStatementPrepareStatement, "translated_text");
            int columnIndex4 = StatementColumns.getColumnIndex(sqlStatementPrepareStatement, "source_language");
            int columnIndex5 = StatementColumns.getColumnIndex(sqlStatementPrepareStatement, "target_language");
            int columnIndex6 = StatementColumns.getColumnIndex(sqlStatementPrepareStatement, "created_at");
            ArrayList arrayList = new ArrayList();
            while (sqlStatementPrepareStatement.step()) {
                GlossaryEntry glossaryEntry = new GlossaryEntry();
                // id and created_at are read as longs without a null check. The four text columns
                // map SQL NULL to a null field.
                glossaryEntry.id = sqlStatementPrepareStatement.getLong(columnIndex);
                if (sqlStatementPrepareStatement.isNull(columnIndex2)) {
                    glossaryEntry.sourceText = null;
                } else {
                    glossaryEntry.sourceText = sqlStatementPrepareStatement.getText(columnIndex2);
                }
                if (sqlStatementPrepareStatement.isNull(columnIndex3)) {
                    glossaryEntry.translatedText = null;
                } else {
                    glossaryEntry.translatedText = sqlStatementPrepareStatement.getText(columnIndex3);
                }
                if (sqlStatementPrepareStatement.isNull(columnIndex4)) {
                    glossaryEntry.sourceLanguage = null;
                } else {
                    glossaryEntry.sourceLanguage = sqlStatementPrepareStatement.getText(columnIndex4);
                }
                if (sqlStatementPrepareStatement.isNull(columnIndex5)) {
                    glossaryEntry.targetLanguage = null;
                } else {
                    glossaryEntry.targetLanguage = sqlStatementPrepareStatement.getText(columnIndex5);
                }
                glossaryEntry.createdAt = sqlStatementPrepareStatement.getLong(columnIndex6);
                arrayList.add(glossaryEntry);
            }
            return arrayList;
        } finally {
            // The statement is closed in finally, so it is released even when reading a row
            // throws.
            sqlStatementPrepareStatement.close();
        }
    }
}
