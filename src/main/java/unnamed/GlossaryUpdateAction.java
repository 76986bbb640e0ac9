/*
 * Given a SQLite connection, updates one glossary_entries row chosen by id, setting
 * translated_text and created_at. A null text is bound as SQL NULL. The statement is closed on
 * every path. Any exception, checked or not, is rethrown as it is. invoke returns null.
 */
package unnamed;

public final class GlossaryUpdateAction implements kotlin.jvm.functions.Function1 {
    public final String translatedText;
    public final long createdAt;
    public final long id;

    public GlossaryUpdateAction(long createdAt, long id, String translatedText) {
        this.translatedText = translatedText;
        this.createdAt = createdAt;
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            long createdAt = this.createdAt;
            long id = this.id;
            androidx.sqlite.SQLiteStatement statement = ((androidx.sqlite.SQLiteConnection) obj).prepare("UPDATE glossary_entries SET translated_text = ?, created_at = ? WHERE id = ?");
            try {
                String text = this.translatedText;
                // Parameter indexes are 1-based and follow the three placeholders in order: text,
                // timestamp, id.
                if (text == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, text);
                }
                statement.bindLong(2, createdAt);
                statement.bindLong(3, id);
                // Runs the update; an id that matches no row leaves the table unchanged and raises
                // no error.
                statement.step();
                return null;
            } finally {
                statement.close();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
