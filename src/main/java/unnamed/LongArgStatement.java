package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.mg.yurao.module.file.database.entities.DocTranslateTask;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


/**
 * Document task queries on one long: op 0 deletes by id, op 1 deletes finished tasks last
 * updated before a time, op 2 reads one task by id.
 */
public final class LongArgStatement implements Function1 {
    public final long value;
    public final int op;

    public LongArgStatement(long value, int op) {
        this.value = value;
        this.op = op;
    }

    @Override
    public final Object invoke(Object o) {
        SQLiteConnection connection = (SQLiteConnection) o;
        switch (op) {
            case 0:
                RecordCallable.execute(connection, "DELETE FROM doc_translate_tasks WHERE id = ?", value);
                return Unit.INSTANCE;
            case 1:
                // Only downloaded (3) and failed (4) tasks are removed.
                RecordCallable.execute(connection, "DELETE FROM doc_translate_tasks WHERE status IN (3, 4) AND updated_at < ?", value);
                return Unit.INSTANCE;
            default: {
                List<DocTranslateTask> tasks = IndexedStatement.queryTasks(connection, "SELECT * FROM doc_translate_tasks WHERE id = ? LIMIT 1", value);
                return tasks.isEmpty() ? null : tasks.get(0);
            }
        }
    }
}
