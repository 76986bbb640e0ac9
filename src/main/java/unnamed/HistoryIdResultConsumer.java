/*
 * Handles the Long id produced for a saved history item: the item's id is set to the id's decimal
 * string, then the callback receives the numeric id.
 */
package unnamed;

import com.mg.yurao.vo.TranslationHistoryItem;

import io.reactivex.functions.Consumer;

public final class HistoryIdResultConsumer implements Consumer
{

    public final TranslationHistoryManager.ResultCallback callback;
    public final TranslationHistoryItem item;

    public HistoryIdResultConsumer(TranslationHistoryItem item, TranslationHistoryManager.ResultCallback callback)
    {
        this.item = item;
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj)
    {
        Long id = (Long)obj;
        // A null id becomes the string "null" here.
        String s = String.valueOf(id);
        item.setId(s);
        callback.onResult(id);
        item.getFileName();
    }
}
