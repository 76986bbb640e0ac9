package unnamed;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


/**
 * Marks a document task as translated: its status, download link and character count, with
 * progress at 100.
 */
public final class CompletedUpdateStatement implements Function1 {
    public final long updatedAt;
    public final String downloadUrl;
    public final int status;
    public final int charCount;
    public final String taskId;

    public CompletedUpdateStatement(long updatedAt, String downloadUrl, int status, int charCount, String taskId) {
        this.updatedAt = updatedAt;
        this.downloadUrl = downloadUrl;
        this.status = status;
        this.charCount = charCount;
        this.taskId = taskId;
    }

    @Override
    public final Object invoke(Object o) {
        SQLiteConnection connection = (SQLiteConnection) o;
        RecordCallable.execute(connection, "UPDATE doc_translate_tasks SET status = ?, download_url = ?, char_count = ?, progress = 100, updated_at = ? WHERE task_id = ?", status, downloadUrl, charCount, updatedAt, taskId);
        return Unit.INSTANCE;
    }
}
