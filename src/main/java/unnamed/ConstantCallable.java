package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.mg.yurao.module.file.database.entities.GlossaryEntry;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


/**
 * Argument-free glossary queries: op 18 clears the glossary, 19 counts it, 20 lists it newest
 * first.
 */
public final class ConstantCallable implements Function1 {
    public final int op;

    public ConstantCallable(int op) {
        this.op = op;
    }

    @Override
    public final Object invoke(Object o) {
        SQLiteConnection connection = (SQLiteConnection) o;
        switch (op) {
            case 18:
                RecordCallable.execute(connection, "DELETE FROM glossary_entries");
                return Unit.INSTANCE;
            case 19:
                return (int) RecordCallable.count(connection, "SELECT COUNT(*) FROM glossary_entries");
            default:
                return queryGlossary(connection, "SELECT * FROM glossary_entries ORDER BY created_at DESC");
        }
    }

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
