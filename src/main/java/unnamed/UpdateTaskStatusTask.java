/*
 * When invoked with an SQLite connection, sets the status and updated_at of the
 * doc_translate_tasks row with the given id, using three values fixed at construction. It returns
 * null, and if no row has that id nothing changes.
 */
package unnamed;

public final class UpdateTaskStatusTask implements kotlin.jvm.functions.Function1 {
    public final int status;
    public final long updatedAt;
    public final long taskId;

    public UpdateTaskStatusTask(int status, long updatedAt, long taskId) {
        this.status = status;
        this.updatedAt = updatedAt;
        this.taskId = taskId;
    }

    @Override
    public final Object invoke(Object dbConn) {
        try {
            int status = this.status;
            long updatedAt = this.updatedAt;
            long taskId = this.taskId;
            androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) dbConn;
            androidx.sqlite.SQLiteStatement statement = connection.prepare("UPDATE doc_translate_tasks SET status = ?, updated_at = ? WHERE id = ?");
            try {
                // Binding indices start at 1 and follow the placeholder order status, updated_at,
                // id; the int status widens to long.
                statement.bindLong(1, status);
                statement.bindLong(2, updatedAt);
                statement.bindLong(3, taskId);
                statement.step();
            }
            finally {
                // Closed in finally so the statement is released even if a bind or step throws.
                statement.close();
            }
            return null;
        } catch (Throwable thrown) {
            // Failures, checked ones included, reach the caller unwrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
