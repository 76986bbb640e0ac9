package unnamed;

import android.view.View;

public final class ItemClickListener5 implements View.OnClickListener
{
    public final OfflineModelAdapter owner;
    public final OfflineModelAdapter.ViewHolder holder;
    public final ItemModel2 item;
    
    public ItemClickListener5(final OfflineModelAdapter owner, final ItemModel2 item, final OfflineModelAdapter.ViewHolder holder) {
        this.owner = owner;
        this.item = item;
        this.holder = holder;
    }
    
    @Override
    public final void onClick(final View view) {
		// The listener is read at click time, so a listener set later still applies. If it is
		// null, the click is ignored.
		final OfflineModelAdapter.OnItemActionListener listener = this.owner.listener;
		if (listener != null) {
			// Passes the holder's b() value as of the click, not as of binding.
			listener.onDownload(this.item, this.holder.b());
		}
    }
}
