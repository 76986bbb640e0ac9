/*
 * When run with a SQLite connection, adds one to hit_count and sets updated_at for the tm_entries
 * row whose id is entryId, and returns null. The prepared statement is closed in a finally block
 * whether or not step succeeds. Any Throwable is passed on unchanged through sneakyThrow.
 */
package unnamed;

public final class HitCountUpdater implements kotlin.jvm.functions.Function1
{
    public final long updatedAt;

    public final long entryId;

    @Override
    public final Object invoke(Object connection)
    {
        try {
            androidx.sqlite.SQLiteStatement sql;
            final String sql1 = "UPDATE tm_entries SET hit_count = hit_count + 1, updated_at = ? WHERE id = ?";
            sql = ((androidx.sqlite.SQLiteConnection) connection).prepare(sql1);
            try {
                sql.bindLong(1, updatedAt);
                sql.bindLong(2, entryId);
                sql.step();
            } finally {
                sql.close();
            }
            return null;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The unchecked cast is erased at runtime, so the original throwable propagates as it is.
        // The declared return type lets the caller write throw.
        throw (T) thrown;
    }

    public HitCountUpdater(long updatedAt, long entryId)
    {
        super();
        this.updatedAt = updatedAt;
        this.entryId = entryId;
    }

}
