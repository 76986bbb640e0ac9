package unnamed;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Argument-free queries of TranslationRecordDao_Impl (ops 23 to 29) and
 * TranslationCacheDao_Impl (ops 20 to 22).
 */
public final class CodeCallable implements Function1 {
    public final int op;

    public CodeCallable(int op) {
        this.op = op;
    }

    @Override
    public final Object invoke(Object o) {
        SQLiteConnection connection = (SQLiteConnection) o;
        switch (op) {
            case 20:
                return (int) RecordCallable.count(connection, "SELECT COUNT(*) FROM translation_cache");
            case 21:
                RecordCallable.execute(connection, "DELETE FROM translation_cache");
                return Unit.INSTANCE;
            case 22:
                // Removes entries whose original holds the same text twice, as "text(text)".
                return RecordCallable.execute(connection, "DELETE FROM translation_cache WHERE substr(lower(trim(original_text)), 1, instr(lower(trim(original_text)), '(') - 1) = substr(lower(trim(original_text)), instr(lower(trim(original_text)), '(') + 1, instr(substr(lower(trim(original_text)), instr(lower(trim(original_text)), '(') + 1), ')') - 1)");
            case 23:
                return RecordCallable.queryRecords(connection, "SELECT * FROM translation_records ORDER BY created_at DESC");
            case 24:
                return (int) RecordCallable.count(connection, "SELECT COUNT(*) FROM translation_records WHERE status = 'SUCCESS' AND original_text IS NOT NULL AND translated_text IS NOT NULL AND translated_text != ''");
            case 25:
                RecordCallable.execute(connection, "DELETE FROM translation_records WHERE is_favorite = 1");
                return Unit.INSTANCE;
            case 26:
                return RecordCallable.queryRecords(connection, "SELECT * FROM translation_records WHERE status = 'SUCCESS' ORDER BY created_at DESC");
            case 27:
                return RecordCallable.queryRecords(connection, "SELECT * FROM translation_records WHERE is_favorite = 1 ORDER BY created_at DESC");
            case 28:
                return RecordCallable.queryRecords(connection, "SELECT * FROM translation_records WHERE status = 'FAILED' ORDER BY created_at DESC");
            default:
                // Favorites stay.
                RecordCallable.execute(connection, "DELETE FROM translation_records WHERE is_favorite = 0");
                return Unit.INSTANCE;
        }
    }
}
