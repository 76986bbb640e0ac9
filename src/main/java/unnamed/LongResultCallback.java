/*
 * Result callback for a Long result that ignores both the empty case and the delivered value.
 */
package unnamed;

import java.io.Serializable;

public final class LongResultCallback implements TranslationHistoryManager.ResultCallback<Long> {
    @Override
    public final void onEmpty() {
    }

    @Override
    public final void onResult(Serializable serializable) {
        Long l = (Long) serializable;
    }
}
