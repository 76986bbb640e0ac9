package com.mg.yurao.dialog.vosk;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row click of the Vosk language list: the item at the holder's current position goes to the
 * adapter's click listener, read at click time.
 */
public final class ItemViewClickListener implements View.OnClickListener {
    public final VoskLanguageAdapter.ViewHolder holder;
    public final VoskLanguageAdapter adapter;

    public ItemViewClickListener(VoskLanguageAdapter.ViewHolder holder, VoskLanguageAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        int position = holder.getBindingAdapterPosition();
        // A row being removed has no position; its click is ignored.
        if (position == RecyclerView.NO_POSITION || adapter.itemClickListener == null) {
            return;
        }
        adapter.itemClickListener.onItemClick(adapter.getCurrentList().get(position));
    }
}
