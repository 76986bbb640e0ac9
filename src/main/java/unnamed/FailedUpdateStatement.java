package unnamed;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


/**
 * Marks a document task as failed (status 4) with its error message.
 */
public final class FailedUpdateStatement implements Function1 {
    public final String errorMsg;
    public final long updatedAt;
    public final String taskId;

    public FailedUpdateStatement(String errorMsg, long updatedAt, String taskId) {
        this.errorMsg = errorMsg;
        this.updatedAt = updatedAt;
        this.taskId = taskId;
    }

    @Override
    public final Object invoke(Object o) {
        SQLiteConnection connection = (SQLiteConnection) o;
        RecordCallable.execute(connection, "UPDATE doc_translate_tasks SET status = 4, error_msg = ?, updated_at = ? WHERE task_id = ?", errorMsg, updatedAt, taskId);
        return Unit.INSTANCE;
    }
}
