package unnamed;

import com.mg.yurao.module.file.database.RoomTranslationHistoryManager;
import com.mg.yurao.vo.TranslationHistoryItem;

import io.reactivex.functions.Consumer;

/**
 * Success step of RoomTranslationHistoryManager.addItem: stores the new row id in the item and
 * hands it to the caller's callback.
 */
public final class ItemAddedConsumer implements Consumer<Long> {
    public final int op;
    public final TranslationHistoryItem item;
    public final RoomTranslationHistoryManager.HistoryCallback<Long> callback;

    public ItemAddedConsumer(TranslationHistoryItem item, RoomTranslationHistoryManager.HistoryCallback<Long> callback, int op) {
        this.item = item;
        this.callback = callback;
        this.op = op;
    }

    @Override
    public final void accept(Long id) {
        item.setId(String.valueOf(id));
        callback.onSuccess(id);
    }
}
