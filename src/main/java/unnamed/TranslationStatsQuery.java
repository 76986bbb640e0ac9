package unnamed;

/**
 * Shared database callback; the variant chosen at construction selects the query that runs.
 */
public final class TranslationStatsQuery implements o05 {
    public final int kind;

    /**
     * The owner is ignored; an instance built this way has kind 2 and throws on every invoke.
     */
    public TranslationStatsQuery(QueryOwner owner) {
        kind = 2;
    }

    public TranslationStatsQuery(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            switch (kind) {
                case 0:
                    {
                        TaskState.Entry entry = (TaskState.Entry) o;
                        // Kind 0 works as a type filter: a TaskEntry comes back, and any other
                        // entry becomes null.
                        return entry instanceof TaskEntry ? (TaskEntry) entry : null;
                    }
                case 1:
                    {
                        bt7 statement = ((ss7) o).H("DELETE FROM doc_translate_tasks");
                        try {
                            statement.F();
                        } finally {
                            // Closed in finally, so the statement is released even when F throws.
                            statement.close();
                        }
                        return null;
                    }
                case 2:
                    {
                        throw new UnsupportedQueryError(0);
                    }
                case 3:
                    {
                        bt7 statement = ((ss7) o).H("SELECT COUNT(*) FROM tm_entries");
                        try {
                            // When F returns false the count is 0. The long result is narrowed to
                            // int.
                            return statement.F() ? (int) statement.getLong(0) : 0;
                        } finally {
                            statement.close();
                        }
                    }
                default:
                    {
                        bt7 statement = ((ss7) o).H("SELECT COUNT(*) FROM translation_records WHERE status = 'SUCCESS'");
                        try {
                            // Unlike kind 3, this returns null instead of 0 when there is no row
                            // or the column is null.
                            return statement.F() && !statement.isNull(0) ? Integer.valueOf((int) statement.getLong(0)) : null;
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
