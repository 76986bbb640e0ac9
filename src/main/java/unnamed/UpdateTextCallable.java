package unnamed;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


/**
 * Replaces the translated text of one memory entry by id (op 2).
 */
public final class UpdateTextCallable implements Function1 {
    public final String text;
    public final long timestamp;
    public final long id;
    public final int op;

    public UpdateTextCallable(String text, long timestamp, long id, int op) {
        this.text = text;
        this.timestamp = timestamp;
        this.id = id;
        this.op = op;
    }

    @Override
    public final Object invoke(Object o) {
        SQLiteConnection connection = (SQLiteConnection) o;
        RecordCallable.execute(connection, "UPDATE tm_entries SET translated_text = ?, updated_at = ? WHERE id = ?", text, timestamp, id);
        return Unit.INSTANCE;
    }
}
