package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.mg.yurao.module.file.database.entities.TranslationRecord;

import io.reactivex.functions.Consumer;

/**
 * Hands a loaded list of conversation records to the screen that asked: kind 0 the conversation
 * detail of one day, 2 the conversation history.
 */
@SuppressWarnings("rawtypes")
public final class RecordListConsumer implements Consumer<List> {
    public final Object target;
    public final int kind;

    public RecordListConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(List records) {
        ArrayList list = records == null ? new ArrayList() : new ArrayList(records);
        switch (kind) {
            case 0: {
                ConversationHistoryDetailFragment fragment = (ConversationHistoryDetailFragment) target;
                // The day's bubbles (ConversationHistoryBubbleAdapter) show history items, not Room rows.
                ArrayList items = new ArrayList();
                for (Object record : list) {
                    items.add(TranslationHistoryManager.toHistoryItem((TranslationRecord) record));
                }
                if (fragment.isAdded()) {
                    fragment.showRecords(items);
                }
                return;
            }
            case 2: {
                ConversationHistoryFragment fragment = (ConversationHistoryFragment) target;
                if (fragment.isAdded()) {
                    fragment.showRecords(list);
                }
                return;
            }
            default:
                return;
        }
    }
}
