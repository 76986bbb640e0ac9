package unnamed;

import android.view.View;

/**
 * Download button of a row of ModelAdapter that is not downloaded yet. The listener and the
 * position are read at click time.
 */
public final class ItemDownloadClickListener implements View.OnClickListener {
    public final ModelAdapter owner;
    public final OfflineModelLanguageItem item;
    public final ModelAdapter.ViewHolder holder;

    public ItemDownloadClickListener(ModelAdapter owner, OfflineModelLanguageItem item, ModelAdapter.ViewHolder holder) {
        this.owner = owner;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        ModelAdapter.OnItemActionListener listener = owner.listener;
        if (listener != null) {
            listener.onDownload(item, holder.getBindingAdapterPosition());
        }
    }
}
