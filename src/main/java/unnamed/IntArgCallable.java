package unnamed;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/**
 * The most recent records, up to a row limit (op 1).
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
        return RecordCallable.queryRecords(connection, "SELECT * FROM translation_records ORDER BY created_at DESC LIMIT ?", limit);
    }
}
