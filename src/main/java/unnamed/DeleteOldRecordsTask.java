/*
 * When invoked with an SQLite connection, deletes every translation_records row whose created_at
 * is earlier than the cutoff fixed at construction.
 */
package unnamed;

public final class DeleteOldRecordsTask implements kotlin.jvm.functions.Function1 {
    public final long cutoffTime;

    public DeleteOldRecordsTask(long cutoffTime) {
        this.cutoffTime = cutoffTime;
    }

    @Override
    public final Object invoke(Object dbConn) {
        try {
            long cutoff = this.cutoffTime;
            androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) dbConn;
            // The comparison is strictly less-than, so a record created exactly at the cutoff is
            // kept.
            androidx.sqlite.SQLiteStatement statement = connection.prepare("DELETE FROM translation_records WHERE created_at < ?");
            try {
                statement.bindLong(1, cutoff);
                statement.step();
                return kotlin.Unit.INSTANCE;
            }
            finally {
                // Closing in finally releases the statement even if binding or stepping throws.
                statement.close();
            }
        } catch (Throwable thrown) {
            // Any failure, checked exceptions included, reaches the caller as-is rather than
            // wrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
