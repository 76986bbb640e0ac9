package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.mg.yurao.module.file.database.entities.SmartDetectionRecord;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Queries on one long (an id or a time) of the glossary, memory, cache and smart detection DAOs,
 * one per op (3 to 8).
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
            default:
                // op 8
                RecordCallable.execute(connection, "DELETE FROM translation_cache WHERE created_at < ?", value);
                return Unit.INSTANCE;
        }
    }
}
