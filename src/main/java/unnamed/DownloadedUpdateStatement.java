package unnamed;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


/**
 * Marks a document task as downloaded (status 3) to localFilePath; the user counts as told.
 */
public final class DownloadedUpdateStatement implements Function1 {
    public final String localFilePath;
    public final long updatedAt;
    public final long id;
    public final int op;

    public DownloadedUpdateStatement(String localFilePath, long updatedAt, long id, int op) {
        this.localFilePath = localFilePath;
        this.updatedAt = updatedAt;
        this.id = id;
        this.op = op;
    }

    @Override
    public final Object invoke(Object o) {
        SQLiteConnection connection = (SQLiteConnection) o;
        RecordCallable.execute(connection, "UPDATE doc_translate_tasks SET status = 3, local_file_path = ?, notified = 1, updated_at = ? WHERE id = ?", localFilePath, updatedAt, id);
        return Unit.INSTANCE;
    }
}
