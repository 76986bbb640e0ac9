package unnamed;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


/**
 * Sets the status of one document task by row id.
 */
public final class StatusUpdateStatement implements Function1 {
    public final int status;
    public final long updatedAt;
    public final long id;

    public StatusUpdateStatement(int status, long updatedAt, long id) {
        this.status = status;
        this.updatedAt = updatedAt;
        this.id = id;
    }

    @Override
    public final Object invoke(Object o) {
        SQLiteConnection connection = (SQLiteConnection) o;
        RecordCallable.execute(connection, "UPDATE doc_translate_tasks SET status = ?, updated_at = ? WHERE id = ?", status, updatedAt, id);
        return Unit.INSTANCE;
    }
}
