package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.mg.yurao.module.file.database.entities.DocTranslateTask;

import java.util.List;

import kotlin.jvm.functions.Function1;


/**
 * Reads a document task by its server task id (op 0).
 */
public final class TaskIdStatement implements Function1 {
    public final String taskId;
    public final int op;

    public TaskIdStatement(String taskId, int op) {
        this.taskId = taskId;
        this.op = op;
    }

    @Override
    public final Object invoke(Object o) {
        SQLiteConnection connection = (SQLiteConnection) o;
        List<DocTranslateTask> tasks = IndexedStatement.queryTasks(connection, "SELECT * FROM doc_translate_tasks WHERE task_id = ? LIMIT 1", taskId);
        return tasks.isEmpty() ? null : tasks.get(0);
    }
}
