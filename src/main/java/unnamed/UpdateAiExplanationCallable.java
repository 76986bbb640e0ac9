package unnamed;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;


/**
 * Sets the AI explanation of one smart detection record; returns the rows changed.
 */
public final class UpdateAiExplanationCallable implements Function1 {
    public final String aiExplanation;
    public final long id;

    public UpdateAiExplanationCallable(String aiExplanation, long id) {
        this.aiExplanation = aiExplanation;
        this.id = id;
    }

    @Override
    public final Object invoke(Object o) {
        SQLiteConnection connection = (SQLiteConnection) o;
        return RecordCallable.execute(connection, "UPDATE smart_detection_records SET ai_explanation = ? WHERE id = ?", aiExplanation, id);
    }
}
