/*
 * Routes a long press on a history row to the adapter's item click listener, passing that row's
 * item and the pressed view.
 */
package unnamed;

import android.view.View;

import com.mg.yurao.vo.TranslationHistoryItem;

public final class HistoryLongClickListener implements View.OnLongClickListener {


    public final TranslationHistoryItem item;
    public final TranslationHistoryAdapter.HistoryViewHolder holder;


    public HistoryLongClickListener(TranslationHistoryAdapter.HistoryViewHolder holder, TranslationHistoryItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View view) {
        TranslationHistoryAdapter.HistoryViewHolder viewHolder = this.holder;

        TranslationHistoryAdapter.OnItemClickListener listener = viewHolder.adapter.itemClickListener;
        if (listener != null) {
            listener.onItemClick(this.item, view);
        }
        // Returning true consumes the long press even when no listener is set, so Android does not
        // follow it with a normal click.
        return true;
    }
}
