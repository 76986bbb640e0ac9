package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.mg.yurao.module.file.database.dao.TranslationCacheDao_Impl;
import com.mg.yurao.module.file.database.entities.TranslationCacheEntry;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


/**
 * Inserts or replaces one cache entry through TranslationCacheDao_Impl's adapter (op 13). Also
 * reads translation_cache rows for the cache queries.
 */
public final class EntryCallable implements Function1 {
    public final Object target;
    public final TranslationCacheEntry entry;
    public final int op;

    public EntryCallable(Object target, TranslationCacheEntry entry, int op) {
        this.target = target;
        this.entry = entry;
        this.op = op;
    }

    @Override
    public final Object invoke(Object o) {
        SQLiteConnection connection = (SQLiteConnection) o;
        TranslationCacheDao_Impl dao = (TranslationCacheDao_Impl) target;
        dao.__insertAdapterOfTranslationCacheEntry.insert(connection, entry);
        return Unit.INSTANCE;
    }

    public static List<TranslationCacheEntry> queryCache(SQLiteConnection connection, String sql, Object... args) {
        SQLiteStatement stmt = RecordCallable.prepare(connection, sql, args);
        try {
            int cId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
            int cCacheKey = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "cache_key");
            int cOriginalText = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "original_text");
            int cTranslatedText = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "translated_text");
            int cSourceLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "source_language");
            int cTargetLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "target_language");
            int cEngineType = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "engine_type");
            int cCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "created_at");
            int cHitCount = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "hit_count");
            List<TranslationCacheEntry> result = new ArrayList<>();
            while (stmt.step()) {
                TranslationCacheEntry item = new TranslationCacheEntry();
                item.id = stmt.getLong(cId);
                item.cacheKey = RecordCallable.text(stmt, cCacheKey);
                item.originalText = RecordCallable.text(stmt, cOriginalText);
                item.translatedText = RecordCallable.text(stmt, cTranslatedText);
                item.sourceLanguage = RecordCallable.text(stmt, cSourceLanguage);
                item.targetLanguage = RecordCallable.text(stmt, cTargetLanguage);
                item.engineType = (int) stmt.getLong(cEngineType);
                item.createdAt = stmt.getLong(cCreatedAt);
                item.hitCount = (int) stmt.getLong(cHitCount);
                result.add(item);
            }
            return result;
        } finally {
            stmt.close();
        }
    }
}
