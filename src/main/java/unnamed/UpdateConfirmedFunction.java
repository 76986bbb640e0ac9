/*
 * Marks one tm_entries row as user-confirmed and stamps its update time; it runs as a Kotlin
 * function against an open SQLite connection. The timestamp and row id are fixed at construction
 * and bound to the two placeholders in that order. It returns null, and any failure is rethrown
 * unchanged after the statement is closed.
 */
package unnamed;

public final class UpdateConfirmedFunction implements kotlin.jvm.functions.Function1 {
    public final long updatedAt;
    public final long id;

    public UpdateConfirmedFunction(long j, long j2) {
        this.updatedAt = j;
        this.id = j2;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            androidx.sqlite.SQLiteConnection databaseConnection = (androidx.sqlite.SQLiteConnection) obj;
            androidx.sqlite.SQLiteStatement prepare = databaseConnection.prepare("UPDATE tm_entries SET is_user_confirmed = 1, updated_at = ? WHERE id = ?");
            try {
                androidx.sqlite.SQLiteStatement sqlStatement = prepare;
                sqlStatement.bindLong(1, this.updatedAt);
                sqlStatement.bindLong(2, this.id);
                // One step runs the update; an id that matches no row changes nothing and raises
                // no error.
                sqlStatement.step();
                prepare.close();
                return null;
            } catch (Throwable th) {
                prepare.close();
                throw th;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
