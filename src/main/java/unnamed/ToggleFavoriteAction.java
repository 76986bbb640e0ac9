/*
 * Flips the is_favorite flag of one translation_records row and stamps its updated_at by running a
 * single prepared UPDATE on the SQLiteConnection passed to invoke, then returns Unit.
 */
package unnamed;

public final class ToggleFavoriteAction implements kotlin.jvm.functions.Function1 {
    public final long updatedAt;
    public final long recordId;

    public ToggleFavoriteAction(long updatedAt, long recordId) {
        this.updatedAt = updatedAt;
        this.recordId = recordId;
    }

    @Override
    public Object invoke(Object db) {
        try {
            androidx.sqlite.SQLiteStatement statement = ((androidx.sqlite.SQLiteConnection) db).prepare("UPDATE translation_records SET is_favorite = NOT is_favorite, updated_at = ? WHERE id = ?");
            try {
                statement.bindLong(1, this.updatedAt);
                statement.bindLong(2, this.recordId);
                // An id with no row matches nothing in the WHERE clause, so no row changes.
                statement.step();
                return kotlin.Unit.INSTANCE;
            } finally {
                // The statement is closed even when binding or stepping throws.
                statement.close();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
