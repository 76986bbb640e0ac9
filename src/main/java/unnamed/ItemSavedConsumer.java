package unnamed;

import com.mg.yurao.vo.TranslationHistoryItem;

import io.reactivex.functions.Consumer;

/**
 * Success step of RoomTranslationHistoryManager.saveItemAsync: the new row id becomes the item's
 * id, so later updates of the same item reach the same row.
 */
public final class ItemSavedConsumer implements Consumer<Long> {
    public final int op;
    public final TranslationHistoryItem item;

    public ItemSavedConsumer(TranslationHistoryItem item, int op) {
        this.item = item;
        this.op = op;
    }

    @Override
    public final void accept(Long id) {
        item.setId(String.valueOf(id));
    }
}
