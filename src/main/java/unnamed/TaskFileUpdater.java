/*
 * Runs one SQL UPDATE on the doc_translate_tasks table through the androidx SQLite connection
 * passed as the function argument. For the row whose id is taskId, it stores the local file path,
 * sets status to 3 and writes updated_at. The statement is prepared, bound, stepped once and
 * closed in a finally block. Any failure reaches the caller unwrapped.
 */
package unnamed;

public final class TaskFileUpdater implements kotlin.jvm.functions.Function1
{
    public final String localFilePath;
    public final long updatedAt;
    public final long taskId;
    
    @Override
    public final Object invoke(final Object o) {
        try {
            final long updatedAt = this.updatedAt;
            final long taskId = this.taskId;
            final androidx.sqlite.SQLiteStatement prepareStatement = ((androidx.sqlite.SQLiteConnection)o).prepare("UPDATE doc_translate_tasks SET local_file_path = ?, status = 3, updated_at = ? WHERE id = ?");
            try {
                // A null path is bound as SQL NULL; bindText is called only with a non-null
                // string.
                if (this.localFilePath == null) {
                    prepareStatement.bindNull(1);
                }
                else {
                    prepareStatement.bindText(1, this.localFilePath);
                }
                prepareStatement.bindLong(2, updatedAt);
                prepareStatement.bindLong(3, taskId);
                prepareStatement.step();
                // Returns null because the function yields no value; the number of updated rows is
                // never checked, so a missing id passes silently.
                return null;
            }
            finally {
                prepareStatement.close();
            }
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    public TaskFileUpdater(final long updatedAt, final long taskId, final String localFilePath) {
        this.localFilePath = localFilePath;
        this.updatedAt = updatedAt;
        this.taskId = taskId;
    }
}
