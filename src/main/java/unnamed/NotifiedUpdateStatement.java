package unnamed;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


/**
 * Marks a document task as notified to the user.
 */
public final class NotifiedUpdateStatement implements Function1 {
    public final long updatedAt;
    public final long id;
    public final int op;

    public NotifiedUpdateStatement(long updatedAt, long id, int op) {
        this.updatedAt = updatedAt;
        this.id = id;
        this.op = op;
    }

    @Override
    public final Object invoke(Object o) {
        SQLiteConnection connection = (SQLiteConnection) o;
        RecordCallable.execute(connection, "UPDATE doc_translate_tasks SET notified = 1, updated_at = ? WHERE id = ?", updatedAt, id);
        return Unit.INSTANCE;
    }
}
