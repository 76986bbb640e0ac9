package unnamed;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Two argument-free queries of TranslationRecordDao_Impl: op 0 deletes the file history, op 1
 * counts all records.
 */
public final class OrdinalCallable implements Function1 {
    public final int op;

    public OrdinalCallable(int op) {
        this.op = op;
    }

    @Override
    public final Object invoke(Object o) {
        SQLiteConnection connection = (SQLiteConnection) o;
        switch (op) {
            case 0:
                // Favorites and today's records (UTC days) stay.
                RecordCallable.execute(connection, "DELETE FROM translation_records WHERE is_favorite = 0 AND ( DATE(created_at/1000, 'unixepoch') <> DATE('now') ) ");
                return Unit.INSTANCE;
            default:
                return (int) RecordCallable.count(connection, "SELECT COUNT(*) FROM translation_records");
        }
    }
}
