package unnamed;

import com.mg.yurao.dialog.vosk.VoskLanguageItem;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mg.yurao.vo.TranslationHistoryItem;

// Click listener for history items (kind 0) and language items (other kinds)
public final class StarAndLanguageItemClickListener implements View.OnClickListener {
    /**
     * Kind 0 needs a HistoryViewHolder and a TranslationHistoryItem payload; other kinds need a
     * LanguageViewHolder and a LanguageAdapter payload. A mismatch throws ClassCastException on
     * click.
     */
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final Object payload;

    public StarAndLanguageItemClickListener(int kind, RecyclerView.ViewHolder holder, Object payload) {
        this.kind = kind;
        this.holder = holder;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                // TranslationHistoryAdapter's star button: its holder's adapter holds the listener.
                TranslationHistoryItem item = (TranslationHistoryItem) payload;
                TranslationHistoryAdapter adapter = (TranslationHistoryAdapter) holder.getBindingAdapter();
                TranslationHistoryAdapter.OnItemClickListener listener = adapter != null ? adapter.itemClickListener : null;
                // With no listener set, the click does nothing.
                if (listener != null) {
                    listener.onStarClick(item);
                }
                break;
            }
            default: {
                // ItemAdapter's rows (kind 1) pass their holder and the adapter.
                ItemAdapter.LanguageViewHolder languageHolder = (ItemAdapter.LanguageViewHolder) holder;
                ItemAdapter adapter = (ItemAdapter) payload;
                int position = languageHolder.getBindingAdapterPosition();
                // -1 means the holder is no longer bound to a position
                if (position != -1) {
                    ItemAdapter.ClickListener listener = adapter.itemClickListener;
                    if (listener != null) {
                        // The item is looked up from the adapter when the click happens, not when
                        // the row was bound.
                        listener.onClick((VoskLanguageItem) adapter.getCurrentList().get(position));
                    }
                }
                break;
            }
        }
    }
}
