/*
 * A click listener tied to a TmEntryAdapter view holder and one item. On click it forwards the
 * item to the adapter's entry-click listener.
 */
package unnamed;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {

    public final TmEntryAdapter.TmEntryViewHolder holder;
    public final TmEntryData.Item item;

    public ItemClickListener(
         TmEntryAdapter.TmEntryViewHolder holder,
         TmEntryData.Item item
    ) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // The listener is read from the adapter at click time, so one set after binding still
        // applies. With none set, the click does nothing.
        TmEntryAdapter.OnEntryClickListener listener = this.holder.adapter.entryClickListener;
        if (listener != null) {
            listener.onEntryClick(this.item);
        }
    }
}
