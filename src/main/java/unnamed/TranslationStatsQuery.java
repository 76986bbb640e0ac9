package unnamed;

/**
 * Shared database callback; the variant chosen at construction selects the query that runs.
 */
public final class TranslationStatsQuery implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public TranslationStatsQuery(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            switch (kind) {
                // Kinds 0 and 2 (and a constructor taking an owner, which built kind 2) were R8's
                // copies of library lambdas over types no published jar has; no code of the app
                // creates them.
                case 1:
                    {
                        androidx.sqlite.SQLiteStatement statement = ((androidx.sqlite.SQLiteConnection) o).prepare("DELETE FROM doc_translate_tasks");
                        try {
                            statement.step();
                        } finally {
                            // Closed in finally, so the statement is released even when step throws.
                            statement.close();
                        }
                        return null;
                    }
                case 3:
                    {
                        androidx.sqlite.SQLiteStatement statement = ((androidx.sqlite.SQLiteConnection) o).prepare("SELECT COUNT(*) FROM tm_entries");
                        try {
                            // When step returns false the count is 0. The long result is narrowed to
                            // int.
                            return statement.step() ? (int) statement.getLong(0) : 0;
                        } finally {
                            statement.close();
                        }
                    }
                default:
                    {
                        androidx.sqlite.SQLiteStatement statement = ((androidx.sqlite.SQLiteConnection) o).prepare("SELECT COUNT(*) FROM translation_records WHERE status = 'SUCCESS'");
                        try {
                            // Unlike kind 3, this returns null instead of 0 when there is no row
                            // or the column is null.
                            return statement.step() && !statement.isNull(0) ? Integer.valueOf((int) statement.getLong(0)) : null;
                        } finally {
                            statement.close();
                        }
                    }
            }
        } catch (Throwable thrown) {
            // Checked exceptions leave unchanged and unwrapped, even though invoke declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
