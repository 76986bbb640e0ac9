package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.mg.yurao.module.file.database.entities.SmartDetectionRecord;
import com.mg.yurao.module.file.database.entities.TranslationRecord;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Queries on one long (an id or a time) of the record, glossary, memory, cache and smart
 * detection DAOs, one per op.
 */
public final class LongCallable implements Function1 {
    public final long value;
    public final int op;

    public LongCallable(long value, int op) {
        this.value = value;
        this.op = op;
    }

    @Override
    public final Object invoke(Object o) {
        SQLiteConnection connection = (SQLiteConnection) o;
        switch (op) {
            case 3:
                RecordCallable.execute(connection, "DELETE FROM glossary_entries WHERE id = ?", value);
                return Unit.INSTANCE;
            case 4:
                return RecordCallable.execute(connection, "DELETE FROM smart_detection_records WHERE created_at < ?", value);
            case 5:
                return RecordCallable.execute(connection, "DELETE FROM smart_detection_records WHERE id = ?", value);
            case 6: {
                List<SmartDetectionRecord> records = IndexedCallable.querySmartRecords(connection, "SELECT * FROM smart_detection_records WHERE id = ?", value);
                return records.isEmpty() ? null : records.get(0);
            }
            case 7:
                RecordCallable.execute(connection, "DELETE FROM tm_entries WHERE id = ?", value);
                return Unit.INSTANCE;
            case 8:
                RecordCallable.execute(connection, "DELETE FROM translation_cache WHERE created_at < ?", value);
                return Unit.INSTANCE;
            case 9:
                RecordCallable.execute(connection, "DELETE FROM translation_records WHERE id = ?", value);
                return Unit.INSTANCE;
            case 10:
                return RecordCallable.queryRecords(connection, "SELECT * FROM translation_records WHERE created_at >= ? ORDER BY created_at DESC", value);
            case 11: {
                List<TranslationRecord> records = RecordCallable.queryRecords(connection, "SELECT * FROM translation_records WHERE id = ? LIMIT 1", value);
                return records.isEmpty() ? null : records.get(0);
            }
            default:
                // Favorites stay whatever their age.
                RecordCallable.execute(connection, "DELETE FROM translation_records WHERE is_favorite = 0 AND created_at < ?", value);
                return Unit.INSTANCE;
        }
    }
}
