package unnamed;

import android.view.View;

public final class LongClickHandler implements View.OnLongClickListener {
    public final LanguageAdapter.LanguageViewHolder holder;
    public final LanguageAdapter owner;

    public LongClickHandler(LanguageAdapter.LanguageViewHolder languageViewHolder, LanguageAdapter languageAdapter) {
        this.holder = languageViewHolder;
        this.owner = languageAdapter;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        int position = this.holder.getPosition();
        // -1 means the holder is no longer bound to a position. The long press is then left
        // unconsumed.
        if (position != -1) {
            LanguageAdapter languageAdapter = this.owner;
            // The listener is read at click time, so a listener set after binding still applies.
            // With no listener, the press is not consumed.
            LanguageAdapter.LongClickListener longClickListener = languageAdapter.itemLongClickListener;
            if (longClickListener != null) {
                return longClickListener.onLongClick((ListItem) languageAdapter.getItem(position));
            }
            return false;
        }
        return false;
    }
}
