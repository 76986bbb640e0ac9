package unnamed;

import android.view.View;

import com.mg.yurao.vo.TranslationHistoryItem;

/**
 * Row clicks of the history lists.
 */
public final class HistoryRowClickListener implements View.OnClickListener {
    public final TranslationHistoryAdapter.HistoryViewHolder holder;
    public final TranslationHistoryItem item;
    public final int kind;

    public HistoryRowClickListener(TranslationHistoryAdapter.HistoryViewHolder holder, TranslationHistoryItem item, int kind) {
        this.holder = holder;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1: {
                // A tap on the whole row opens the item; the listener is read at click time, so
                // one set after binding still gets it.
                TranslationHistoryAdapter.OnItemClickListener listener = this.holder.adapter.itemClickListener;
                if (listener != null) {
                    listener.onDetailClick(this.item);
                }
                break;
            }
            default:
                break;
        }
    }
}
