package unnamed;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Record queries on two longs: op 4 reads records created between first and second, op 3
 * flips the favorite flag of record second, stamping first as updated_at.
 */
public final class TimeRangeCallable implements Function1 {
    public final long first;
    public final long second;
    public final int op;

    public TimeRangeCallable(long first, long second, int op) {
        this.first = first;
        this.second = second;
        this.op = op;
    }

    @Override
    public final Object invoke(Object o) {
        SQLiteConnection connection = (SQLiteConnection) o;
        switch (op) {
            case 3:
                RecordCallable.execute(connection, "UPDATE translation_records SET is_favorite = NOT is_favorite, updated_at = ? WHERE id = ?", first, second);
                return Unit.INSTANCE;
            default:
                return RecordCallable.queryRecords(connection, "SELECT * FROM translation_records WHERE created_at BETWEEN ? AND ? ORDER BY created_at DESC", first, second);
        }
    }
}
