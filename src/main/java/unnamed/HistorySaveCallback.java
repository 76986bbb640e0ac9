package unnamed;

import android.text.TextUtils;

import java.io.File;
import java.io.Serializable;

/**
 * Outcome of saving a story-mode history record (SaveStoryTask). The screenshot was written before
 * the record, so a record that could not be stored leaves its file behind; that file is deleted.
 */
public final class HistorySaveCallback implements TranslationHistoryManager.ResultCallback<Long> {
    public final String recordId;
    public final String explanation;
    public final String filePath;

    public HistorySaveCallback(String recordId, String explanation, String filePath) {
        this.recordId = recordId;
        this.explanation = explanation;
        this.filePath = filePath;
    }

    @Override
    public final void onEmpty() {
        if (!TextUtils.isEmpty(filePath)) {
            new File(filePath).delete();
        }
    }

    @Override
    public final void onResult(Serializable id) {
        // Stored: the screenshot now belongs to the record with this id.
    }
}
