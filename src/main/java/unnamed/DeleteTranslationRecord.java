package unnamed;

/**
 * Deletes one translation record by id. An id with no row deletes nothing and raises no error.
 */
public final class DeleteTranslationRecord implements Callback1 {
    public final long id;

    public DeleteTranslationRecord(long id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object con) {
        try {
            long id = this.id;
            DatabaseConnection _connection = (DatabaseConnection) con;
            final String _sql = "DELETE FROM translation_records WHERE id = ?";
            final SqlStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;

                // Statement parameters are 1-based.
                _stmt.bindLong(_argIndex, id);
                _stmt.step();
                return KotlinUnit.INSTANCE;
            } finally {
                // Closed even when bind or step throws.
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
