package com.mg.yurao.dialog.vosk;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row long click of the Vosk language list: the item at the holder's current position goes to the
 * adapter's long-click listener, which says whether it consumed the click.
 */
public final class ViewLongClickListener implements View.OnLongClickListener {
    public final VoskLanguageAdapter.ViewHolder holder;
    public final VoskLanguageAdapter adapter;

    public ViewLongClickListener(VoskLanguageAdapter.ViewHolder holder, VoskLanguageAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final boolean onLongClick(View view) {
        int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION || adapter.itemLongClickListener == null) {
            return false;
        }
        return adapter.itemLongClickListener.onItemLongClick(adapter.getCurrentList().get(position));
    }
}
