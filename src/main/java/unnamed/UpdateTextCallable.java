package unnamed;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


/**
 * Replaces the translated text of one entry by id: op 1 in the glossary (the time goes to
 * created_at), op 2 in the memory.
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
        switch (op) {
            case 1:
                RecordCallable.execute(connection, "UPDATE glossary_entries SET translated_text = ?, created_at = ? WHERE id = ?", text, timestamp, id);
                break;
            default:
                RecordCallable.execute(connection, "UPDATE tm_entries SET translated_text = ?, updated_at = ? WHERE id = ?", text, timestamp, id);
                break;
        }
        return Unit.INSTANCE;
    }
}
