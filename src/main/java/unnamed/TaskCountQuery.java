/*
 * A query function over a SQLite connection that returns a row count, with the query chosen by
 * mode. Each branch prepares its statement and closes it in a finally block.
 */
package unnamed;

public final class TaskCountQuery implements kotlin.jvm.functions.Function1 {

    public final int mode;

    public TaskCountQuery(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                androidx.sqlite.SQLiteConnection db = (androidx.sqlite.SQLiteConnection) obj;
                // Mode 0 counts translation tasks whose status is 0 or 1.
                androidx.sqlite.SQLiteStatement stmt = db.prepare("SELECT COUNT(*) FROM doc_translate_tasks WHERE status IN (0, 1)");
                try {
                    // COUNT(*) always yields one row, so the 0 fallback is taken only if no row is
                    // returned. The long result is narrowed to int.
                    return stmt.step() ? (int) stmt.getLong(0) : 0;
                } finally {
                    stmt.close();
                }
            default:
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM translation_records");
                try {
                    // Other modes count all translation records and return null when there is no
                    // row or the value is NULL, so callers must handle null.
                    return statement.step() && !statement.isNull(0) ? Integer.valueOf((int) statement.getLong(0)) : null;
                } finally {
                    statement.close();
                }
        }
    }
}
