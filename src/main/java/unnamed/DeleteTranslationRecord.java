/*
 * Deletes the translation_records row whose id matches the id fixed at construction, run as a
 * Function1 on the SQLite connection given as its argument, and returns Unit. The statement is
 * closed in finally even when step throws, and any throwable, checked ones included, leaves
 * unchanged through rethrow.
 */
package unnamed;

public final class DeleteTranslationRecord implements kotlin.jvm.functions.Function1 {
    public final long id;

    public DeleteTranslationRecord(long id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object con) {
        try {
            long id = this.id;
            androidx.sqlite.SQLiteConnection _connection = (androidx.sqlite.SQLiteConnection) con;
            final String _sql = "DELETE FROM translation_records WHERE id = ?";
            final androidx.sqlite.SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                // SQLite parameters count from 1.
                int _argIndex = 1;

                _stmt.bindLong(_argIndex, id);
                _stmt.step();
                return kotlin.Unit.INSTANCE;
            } finally {
                _stmt.close();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions from the statement on without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
