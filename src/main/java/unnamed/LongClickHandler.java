/*
 * Relays a long click on a language row to the owning adapter's itemLongClickListener, passing
 * along the VoskLanguageItem found at the holder's position in the adapter's current list.
 */
package unnamed;

import com.mg.yurao.dialog.vosk.VoskLanguageItem;

import android.view.View;

public final class LongClickHandler implements View.OnLongClickListener {
    public final ItemAdapter.LanguageViewHolder holder;
    public final ItemAdapter owner;

    public LongClickHandler(ItemAdapter.LanguageViewHolder languageViewHolder, ItemAdapter languageAdapter) {
        this.holder = languageViewHolder;
        this.owner = languageAdapter;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        int position = this.holder.getPosition();
        // A position of -1 means the holder has no row. Such clicks, like clicks when no listener
        // is set, return false, which leaves the long click unconsumed.
        if (position != -1) {
            ItemAdapter languageAdapter = this.owner;
            ItemAdapter.LongClickListener longClickListener = languageAdapter.itemLongClickListener;
            if (longClickListener != null) {
                return longClickListener.onLongClick((VoskLanguageItem) languageAdapter.getCurrentList().get(position));
            }
            return false;
        }
        return false;
    }
}
