package unnamed;

import android.view.View;

public final class ModelDeleteClickListener implements View.OnClickListener
{
    public final ModelAdapter owner;
    public final ModelAdapter.ViewHolder holder;
    public final OfflineModelLanguageItem item;
    
    public ModelDeleteClickListener(final ModelAdapter owner, final OfflineModelLanguageItem item, final ModelAdapter.ViewHolder holder) {
        this.owner = owner;
        this.item = item;
        this.holder = holder;
    }
    
    @Override
    public final void onClick(final View view) {
		// The listener is read at click time, so a listener set later still applies. If it is
		// null, the click is ignored.
		final ModelAdapter.OnItemActionListener listener = this.owner.listener;
		if (listener != null) {
			// The delete button of a downloaded row; the position is read at click time, not at
			// binding.
			listener.onDelete(this.item, this.holder.getBindingAdapterPosition());
		}
    }
}
