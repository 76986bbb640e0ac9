package unnamed;

import android.util.Log;

import com.mg.yurao.module.file.database.entities.TranslationRecord;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Logs each list of translation records the history table emits, before it is mapped to items
 * (TranslationHistoryManager.getHistory and the file tab's copy of that stream).
 */
public final class HistoryRecordsConsumer implements Consumer<List<TranslationRecord>> {

    @Override
    public void accept(List<TranslationRecord> records) {
        Log.d("TranslationHistory", "records: " + (records == null ? 0 : records.size()));
    }
}
