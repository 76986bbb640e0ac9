/*
 * RecyclerView list adapter for the language rows, built on ListAdapter. Callers replace the whole
 * list with submitList, and DiffUtil works out which rows changed. Each row is a data-binding
 * layout whose item variable is set on bind. Click and long-click listeners are attached once per
 * ViewHolder rather than on every bind, and each listener receives the holder and this adapter.
 */
package com.mg.yurao.dialog.vosk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.yurao.R;
import com.mg.yurao.databinding.ItemVoskLanguageBinding;

import java.util.Objects;

/**
 * Vosk语言选择列表适配器
 */
public class VoskLanguageAdapter extends ListAdapter<VoskLanguageItem, VoskLanguageAdapter.ViewHolder> {
    
    public interface OnItemClickListener {
        void onItemClick(VoskLanguageItem item);
    }
    
    public interface OnItemLongClickListener {
        boolean onItemLongClick(VoskLanguageItem item);
    }
    
    /**
     * Assigned through the setters by the owning code; both stay null until set.
     */
    public OnItemClickListener itemClickListener;
    public OnItemLongClickListener itemLongClickListener;
    
    public VoskLanguageAdapter(@NonNull DiffUtil.ItemCallback<VoskLanguageItem> diffCallback) {
        super(diffCallback);
    }
    
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemVoskLanguageBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_vosk_language, parent, false);
        return new ViewHolder(binding);
    }
    
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        VoskLanguageItem item = getItem(position);
        holder.binding.setItem(item);
        // Applies the new item right away instead of on the next frame, so a recycled row does not
        // briefly show the previous item.
        holder.binding.executePendingBindings();
    }
    
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
    
    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.itemLongClickListener = listener;
    }
    
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemVoskLanguageBinding binding;
        
        public ViewHolder(@NonNull ItemVoskLanguageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            View root = binding.getRoot();
            // The listeners get the holder rather than a fixed item, because the holder is rebound
            // to other items as the list scrolls.
            root.setOnClickListener(new ItemViewClickListener(this, VoskLanguageAdapter.this));
            root.setOnLongClickListener(new ViewLongClickListener(this, VoskLanguageAdapter.this));
        }
    }
    
    public static final DiffUtil.ItemCallback<VoskLanguageItem> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<VoskLanguageItem>() {
        @Override
        public boolean areContentsTheSame(@NonNull VoskLanguageItem oldItem, @NonNull VoskLanguageItem newItem) {
            // Compares all five fields, so a change to selected or downloaded triggers a rebind of
            // that row.
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(@NonNull VoskLanguageItem oldItem, @NonNull VoskLanguageItem newItem) {
            // Identity is the code alone, so a row whose flags change is treated as the same row
            // updated, not removed and re-added.
            return Objects.equals(oldItem.code, newItem.code);
        }
    };
}
