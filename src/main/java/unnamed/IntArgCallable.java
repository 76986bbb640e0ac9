package unnamed;

import androidx.sqlite.SQLiteConnection;


import kotlin.jvm.functions.Function1;

/**
 * Record queries with a row limit: op 1 the most recent records, op 0 the latest successful
 * records that hold both texts.
 */
public final class IntArgCallable implements Function1 {
    public final int limit;
    public final int op;

    public IntArgCallable(int limit, int op) {
        this.limit = limit;
        this.op = op;
    }

    @Override
    public final Object invoke(Object o) {
        SQLiteConnection connection = (SQLiteConnection) o;
        switch (op) {
            case 1:
                return RecordCallable.queryRecords(connection, "SELECT * FROM translation_records ORDER BY created_at DESC LIMIT ?", limit);
            default:
                return RecordCallable.queryRecords(connection, "SELECT * FROM translation_records WHERE status = 'SUCCESS' AND original_text IS NOT NULL AND translated_text IS NOT NULL AND translated_text != '' ORDER BY created_at DESC LIMIT ?", limit);
        }
    }
}
