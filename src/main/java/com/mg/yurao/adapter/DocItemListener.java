/*
 * Creates item_doc data-binding holders for a multi-item adapter and fills their text view with
 * the element's original text, never the translation. The payload overload falls back to the full
 * bind when no payloads are given and otherwise sets the same text, so both paths give the same
 * result. Null items are skipped by both bind methods, leaving the holder as it was.
 */
package com.mg.yurao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.mg.yurao.R;
import com.mg.yurao.databinding.ItemDocBinding;
import com.mg.yurao.module.file.doc.DocElement;

import java.util.List;

class DocItemListener implements BaseMultiItemAdapter.OnMultiItemAdapterListener<DocElement, DataBindingHolder<ItemDocBinding>> {
    @NonNull
    @Override
    public DataBindingHolder<ItemDocBinding> onCreate(@NonNull Context context, @NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false so the RecyclerView, not the inflater, attaches the holder's root
        // to the parent.
        ItemDocBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_doc, viewGroup, false, null);
        return new DataBindingHolder<>(binding);
    }

    @Override
    public void onBind(@NonNull DataBindingHolder<ItemDocBinding> holder, int position, @Nullable DocElement item) {
        if (item == null) return;
        holder.getBinding().docText.setText(item.text);
    }

    @Override
    public void onBind(@NonNull DataBindingHolder<ItemDocBinding> holder, int position, @Nullable DocElement item, @NonNull List<?> list) {
        if (item == null) return;
        if (list.isEmpty()) {
            onBind(holder, position, item);
            return;
        }
        list.get(0);
        holder.getBinding().docText.setText(item.text);
    }
}
