package unnamed;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


/**
 * Sets one number of a document task found by its server task id: op 0 the progress, op 1 the
 * status.
 */
public final class TaskIdUpdateStatement implements Function1 {
    public final long updatedAt;
    public final String taskId;
    public final int value;
    public final int op;

    public TaskIdUpdateStatement(long updatedAt, String taskId, int value, int op) {
        this.updatedAt = updatedAt;
        this.taskId = taskId;
        this.value = value;
        this.op = op;
    }

    @Override
    public final Object invoke(Object o) {
        SQLiteConnection connection = (SQLiteConnection) o;
        switch (op) {
            case 0:
                RecordCallable.execute(connection, "UPDATE doc_translate_tasks SET progress = ?, updated_at = ? WHERE task_id = ?", value, updatedAt, taskId);
                break;
            default:
                RecordCallable.execute(connection, "UPDATE doc_translate_tasks SET status = ?, updated_at = ? WHERE task_id = ?", value, updatedAt, taskId);
                break;
        }
        return Unit.INSTANCE;
    }
}
