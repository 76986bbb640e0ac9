/*
 * Deletes every translation_records row whose file_type equals the value captured at construction,
 * as a Function1 that receives the SQLite connection. invoke prepares one statement, binds the
 * value, steps it once and returns Unit. Any throwable is passed up unchanged through rethrow.
 */
package unnamed;

public final class DeleteRecordsAction implements kotlin.jvm.functions.Function1 {
    public final String fileType;

    public DeleteRecordsAction(String fileType) {
        this.fileType = fileType;
    }

    @Override
    public final Object invoke(Object db) {
        try {
            androidx.sqlite.SQLiteConnection conn = (androidx.sqlite.SQLiteConnection) db;
            androidx.sqlite.SQLiteStatement stmt = conn.prepare("DELETE FROM translation_records WHERE file_type = ?");
            try {
                // A null fileType is bound as SQL NULL instead of as text.
                if (this.fileType == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindText(1, this.fileType);
                }
                stmt.step();
                return kotlin.Unit.INSTANCE;
            } finally {
                stmt.close();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
