/*
 * Deletes every tm_entries row whose source and translated text match once surrounding whitespace
 * is trimmed, then returns EntryCleanup.count on the same connection. The statement is closed even
 * when stepping or counting fails.
 */
package unnamed;

public final class DeleteRedundantEntriesFunction implements kotlin.jvm.functions.Function1
{

    @Override
    public final Object invoke(Object conn)
    {
        try
        {
            androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection)conn;
            androidx.sqlite.SQLiteStatement sqlstatement = connection.prepare("DELETE FROM tm_entries WHERE TRIM(source_text) = TRIM(translated_text)");
            try
            {
                sqlstatement.step();
                return EntryCleanup.count(connection);
            }
            finally
            {
                sqlstatement.close();
            }
        }
        catch (Throwable throwable)
        {
            // Checked driver exceptions pass through unwrapped, because invoke cannot declare
            // them.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

}
