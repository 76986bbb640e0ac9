package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.mg.yurao.module.file.database.entities.GlossaryEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads glossary rows for StringCallable's glossary search.
 */
public final class ConstantCallable {

    public static List<GlossaryEntry> queryGlossary(SQLiteConnection connection, String sql, Object... args) {
        SQLiteStatement stmt = RecordCallable.prepare(connection, sql, args);
        try {
            int cId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
            int cSourceText = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "source_text");
            int cTranslatedText = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "translated_text");
            int cSourceLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "source_language");
            int cTargetLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "target_language");
            int cCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "created_at");
            List<GlossaryEntry> result = new ArrayList<>();
            while (stmt.step()) {
                GlossaryEntry item = new GlossaryEntry();
                item.id = stmt.getLong(cId);
                item.sourceText = RecordCallable.text(stmt, cSourceText);
                item.translatedText = RecordCallable.text(stmt, cTranslatedText);
                item.sourceLanguage = RecordCallable.text(stmt, cSourceLanguage);
                item.targetLanguage = RecordCallable.text(stmt, cTargetLanguage);
                item.createdAt = stmt.getLong(cCreatedAt);
                result.add(item);
            }
            return result;
        } finally {
            stmt.close();
        }
    }
}
