/*
 * Receives the outcome of a history repository lookup by id; an empty outcome is ignored and a
 * result is only cast to Boolean.
 */
package unnamed;

import java.io.Serializable;

public final class BooleanResultCallback implements TranslationHistoryManager.ResultCallback<Boolean> {
    @Override
    public final void onEmpty() {
    }

    // The result is not used
    @Override
    public final void onResult(Serializable serializable) {
        // The cast throws ClassCastException if the callback is handed anything other than a
        // Boolean.
        Boolean bool = (Boolean) serializable;
    }
}
