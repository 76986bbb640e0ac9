/*
 * Forwards a click on a translation history row to the adapter's item click listener, passing the
 * item captured at construction.
 */
package unnamed;

import android.view.View;

import com.mg.yurao.vo.TranslationHistoryItem;

public final class HistoryItemClickListener implements View.OnClickListener {

    public final TranslationHistoryAdapter.HistoryViewHolder holder;
    public final TranslationHistoryItem item;

    public HistoryItemClickListener(TranslationHistoryAdapter.HistoryViewHolder holder, TranslationHistoryItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // The adapter is looked up at click time; if the holder is no longer bound or no listener
        // is set, the click is ignored.
        TranslationHistoryAdapter adapter = (TranslationHistoryAdapter) holder.getBindingAdapter();
        TranslationHistoryAdapter.OnItemClickListener listener = adapter != null ? adapter.itemClickListener : null;
        if (listener != null) {
            listener.onItemAction(item);
        }
    }
}
