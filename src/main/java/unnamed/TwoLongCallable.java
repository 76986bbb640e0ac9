package unnamed;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


/**
 * Memory entry updates by id: op 1 marks it confirmed by the user, op 2 counts one more hit.
 */
public final class TwoLongCallable implements Function1 {
    public final long timestamp;
    public final long id;
    public final int op;

    public TwoLongCallable(long timestamp, long id, int op) {
        this.timestamp = timestamp;
        this.id = id;
        this.op = op;
    }

    @Override
    public final Object invoke(Object o) {
        SQLiteConnection connection = (SQLiteConnection) o;
        switch (op) {
            case 1:
                RecordCallable.execute(connection, "UPDATE tm_entries SET is_user_confirmed = 1, updated_at = ? WHERE id = ?", timestamp, id);
                break;
            default:
                RecordCallable.execute(connection, "UPDATE tm_entries SET hit_count = hit_count + 1, updated_at = ? WHERE id = ?", timestamp, id);
                break;
        }
        return Unit.INSTANCE;
    }
}
