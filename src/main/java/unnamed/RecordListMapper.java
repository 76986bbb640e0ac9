package unnamed;

import com.mg.yurao.module.file.database.RoomTranslationHistoryManager;
import com.mg.yurao.module.file.database.entities.TranslationRecord;
import com.mg.yurao.vo.TranslationHistoryItem;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Map steps of RoomTranslationHistoryManager. Ops 2 and 5 turn records (a list, or one record) into
 * the paths of their screenshot files, which are deleted with them; ops 3 and 4 turn a record list
 * into history items for the LiveData.
 */
public final class RecordListMapper implements Function<Object, Object> {
    public final int op;
    public final RoomTranslationHistoryManager target;

    public RecordListMapper(RoomTranslationHistoryManager target, int op) {
        this.target = target;
        this.op = op;
    }

    @Override
    public final Object apply(Object value) {
        switch (op) {
            case 2:
                return RoomTranslationHistoryManager.collectFilePaths((List<TranslationRecord>) value);
            case 5:
                return RoomTranslationHistoryManager.collectFilePaths(Collections.singletonList((TranslationRecord) value));
            default: {
                // 3 and 4: the two history LiveData
                List<TranslationHistoryItem> items = new ArrayList<>();
                for (TranslationRecord record : (List<TranslationRecord>) value) {
                    items.add(RoomTranslationHistoryManager.toHistoryItem(record));
                }
                return items;
            }
        }
    }
}
