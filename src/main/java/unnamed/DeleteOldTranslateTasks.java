/*
 * Kotlin function that, given a SQLite connection, deletes the doc_translate_tasks rows that have
 * status 2, 3 or 4 and were created before a cutoff fixed at construction.
 */
package unnamed;

public final class DeleteOldTranslateTasks implements kotlin.jvm.functions.Function1 {
    /**
     * Compared directly with created_at, so it must use the same units as that column.
     */
    public final long createdBefore;

    public DeleteOldTranslateTasks(long createdBefore) {
        this.createdBefore = createdBefore;
    }

    @Override
    public final Object invoke(Object db) {
        androidx.sqlite.SQLiteStatement stmt;
        try {
            androidx.sqlite.SQLiteConnection db2 = (androidx.sqlite.SQLiteConnection)db;
            stmt = db2.prepare("DELETE FROM doc_translate_tasks WHERE status IN (2, 3, 4) AND created_at < ?");
            try {
                stmt.bindLong(1, createdBefore);
                stmt.step();
                return null;
            } finally {
                // Closing in finally releases the statement whether step succeeds or throws.
                stmt.close();
            }
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so a checked exception passes through unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(ex).
        throw (T) thrown;
    }
}
