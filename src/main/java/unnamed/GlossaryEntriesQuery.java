/*
 * Runs one query over glossary_entries, newest created_at first, and turns every row into a
 * GlossaryEntry collected in an ArrayList, which it returns. It takes the SQLite connection as its
 * argument and prepares and closes only its own statement, leaving the connection to the caller.
 */
package unnamed;

import com.mg.yurao.module.file.database.entities.GlossaryEntry;

import java.util.ArrayList;

public final class GlossaryEntriesQuery implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object obj) {
        androidx.sqlite.SQLiteConnection sQLiteConnection = (androidx.sqlite.SQLiteConnection) obj;
        androidx.sqlite.SQLiteStatement sqlStatementPrepareStatement = sQLiteConnection.prepare("SELECT * FROM glossary_entries ORDER BY created_at DESC");
        try {
            // Column positions are looked up by name once, before the loop, so each row is then
            // read by index.
            int columnIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(sqlStatementPrepareStatement, "id");
            int columnIndex2 = androidx.room.util.SQLiteStatementUtil.getColumnIndex(sqlStatementPrepareStatement, "source_text");
            int columnIndex3 = androidx.room.util.SQLiteStatementUtil.getColumnIndex(sqlStatementPrepareStatement, "translated_text");
            int columnIndex4 = androidx.room.util.SQLiteStatementUtil.getColumnIndex(sqlStatementPrepareStatement, "source_language");
            int columnIndex5 = androidx.room.util.SQLiteStatementUtil.getColumnIndex(sqlStatementPrepareStatement, "target_language");
            int columnIndex6 = androidx.room.util.SQLiteStatementUtil.getColumnIndex(sqlStatementPrepareStatement, "created_at");
            ArrayList arrayList = new ArrayList();
            // step advances to the next row and returns false after the last one, so an empty
            // table gives an empty list.
            while (sqlStatementPrepareStatement.step()) {
                GlossaryEntry glossaryEntry = new GlossaryEntry();
                glossaryEntry.id = sqlStatementPrepareStatement.getLong(columnIndex);
                // The four text columns keep SQL NULL as a null field, while id and created_at are
                // read with getLong without a null check.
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
            // Runs whether the loop finishes or a read throws, so the statement is closed either
            // way.
            sqlStatementPrepareStatement.close();
        }
    }
}
