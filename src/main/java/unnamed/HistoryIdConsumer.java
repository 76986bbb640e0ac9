/*
 * Receives a Long through an RxJava Consumer and stores its decimal text as the id of the wrapped
 * history item; a null id becomes the text "null".
 */
package unnamed;

import com.mg.yurao.vo.TranslationHistoryItem;

import io.reactivex.functions.Consumer;

public final class HistoryIdConsumer implements Consumer
{
    public final TranslationHistoryItem item;

    @Override
    public final void accept(Object id)
    {
        String idText = String.valueOf((Long) id);
        item.setId(idText);
        item.getFileName();
    }

    public HistoryIdConsumer(TranslationHistoryItem item)
    {
        super();
        this.item = item;
    }

}
