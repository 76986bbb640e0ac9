/*
 * Database action that sets the favorite flag and update time of one translation record by id; it
 * runs on the androidx.sqlite connection passed in as its argument and returns Unit.
 */
package unnamed;

public final class FavoriteUpdateAction implements kotlin.jvm.functions.Function1 {
    public final boolean isFavorite;
    public final long updatedAt;
    public final long id;

    public FavoriteUpdateAction(long updatedAt, long id, boolean isFavorite) {
        this.isFavorite = isFavorite;
        this.updatedAt = updatedAt;
        this.id = id;
    }

    @Override
    public final Object invoke(Object db) {
        try {
            boolean z = this.isFavorite;
            long j = this.updatedAt;
            long j2 = this.id;
            // The statement is closed in finally even when binding or step fails; an id that
            // matches no row updates nothing and raises no error.
            androidx.sqlite.SQLiteStatement stmt = ((androidx.sqlite.SQLiteConnection) db).prepare("UPDATE translation_records SET is_favorite = ?, updated_at = ? WHERE id = ?");
            try {
                // The boolean is stored as an integer, so true binds 1L and false binds 0L.
                stmt.bindLong(1, z ? 1L : 0L);
                stmt.bindLong(2, j);
                stmt.bindLong(3, j2);
                stmt.step();
                return kotlin.Unit.INSTANCE;
            } finally {
                stmt.close();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable unchecked, as the Kotlin source did
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
