package unnamed;

import com.mg.yurao.module.file.database.entities.TranslationRecord;
import com.mg.yurao.vo.TranslationHistoryItem;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the records the history table emits to the items the history lists show.
 * mode 0: target is the TranslationHistoryManager the stream belongs to; each record becomes an
 * item through its (static) toHistoryItem, in the table's order.
 */
public final class HistoryRecordsMapper implements Function<List<TranslationRecord>, List<TranslationHistoryItem>> {
    public final Object target;
    public final int mode;

    public HistoryRecordsMapper(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public List<TranslationHistoryItem> apply(List<TranslationRecord> records) {
        List<TranslationHistoryItem> items = new ArrayList<>();
        switch (mode) {
            case 0:
                if (records != null) {
                    for (TranslationRecord record : records) {
                        items.add(TranslationHistoryManager.toHistoryItem(record));
                    }
                }
                break;
        }
        return items;
    }
}
