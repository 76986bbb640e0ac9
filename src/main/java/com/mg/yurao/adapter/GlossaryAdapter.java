/*
 * Shows glossary entries through a ListAdapter, where DiffUtil compares each submitted list with
 * the current one using the item callback to decide which rows to rebind. Each row shows source
 * text, an arrow-joined language pair, translated text and a formatted creation time. Tapping the
 * row calls the delete listener and tapping the icon calls the edit listener. Both listener fields
 * are read only when a tap happens, so they may be set before or after binding, and a null
 * listener makes the tap do nothing.
 */
package com.mg.yurao.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.translation.cache.IGlossaryProvider.GlossaryItem;
import com.mg.yurao.R;
import com.mg.yurao.databinding.ItemGlossaryEntryBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import unnamed.DateFormatSupplier;

public class GlossaryAdapter extends ListAdapter<GlossaryItem, GlossaryAdapter.GlossaryViewHolder> {

    /**
     * SimpleDateFormat is not thread-safe, so each thread gets its own instance from the
     * ThreadLocal; the pattern itself comes from DateFormatSupplier.
     */
    public static final ThreadLocal<SimpleDateFormat> dateFormatHolder = ThreadLocal.withInitial(new DateFormatSupplier(2));
    public OnDeleteClickListener deleteListener;
    public OnEditClickListener editListener;

    public void setOnDeleteClickListener(OnDeleteClickListener listener) {
        this.deleteListener = listener;
    }

    public void setOnEditClickListener(OnEditClickListener listener) {
        this.editListener = listener;
    }

    /**
     * areContentsTheSame is true only when id, source text and translated text all match. Language
     * pair and create time are not compared. areItemsTheSame matches on id alone.
     */
    public static final DiffUtil.ItemCallback<GlossaryItem> diffCallback = new DiffUtil.ItemCallback<GlossaryItem>() {
        // As a result, an update that changes only the language pair or the create time does not
        // rebind the row, and the old values stay on screen.
        @Override
        public boolean areContentsTheSame(@NonNull GlossaryItem oldItem, @NonNull GlossaryItem newItem) {
            // Compares the ID together with the source and translated text.
            return oldItem.id == newItem.id &&
                    Objects.equals(oldItem.sourceText, newItem.sourceText) &&
                    Objects.equals(oldItem.translatedText, newItem.translatedText);
        }

        @Override
        public boolean areItemsTheSame(@NonNull GlossaryItem oldItem, @NonNull GlossaryItem newItem) {
            // Matching ids mark the same entry even when its text changed, so DiffUtil treats an
            // edit as a change rather than a removal plus an insertion.
            return oldItem.id == newItem.id;
        }
    };

    /**
     * The static diffCallback above can be passed here.
     */
    public GlossaryAdapter(@NonNull DiffUtil.ItemCallback<GlossaryItem> diffCallback) {
        super(diffCallback);
    }

    @NonNull
    @Override
    public GlossaryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Data binding for the item layout
        ItemGlossaryEntryBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_glossary_entry, parent, false, null);
        return new GlossaryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull GlossaryViewHolder holder, int position) {
        GlossaryItem current = getItem(position);
        holder.binding.sourceText.setText(current.sourceText);
        holder.binding.languagePair.setText(current.sourceLanguage + " \u2192 " + current.targetLanguage);
        holder.binding.translatedText.setText(current.translatedText);

        // Format the creation time with the per-thread date format
        SimpleDateFormat sdf = dateFormatHolder.get();
        // A zero or negative timestamp shows an empty string rather than the epoch, and clearing
        // the text also wipes a value left by a recycled holder.
        if (sdf != null && current.createdAt > 0) {
            holder.binding.createdAt.setText(sdf.format(new Date(current.createdAt)));
        } else {
            holder.binding.createdAt.setText("");
        }

        // Set click listeners
        holder.binding.getRoot().setOnClickListener(v -> {
            if (deleteListener != null) {
                deleteListener.onDeleteClick(current);
            }
        });

        holder.binding.icon.setOnClickListener(v -> {
            if (editListener != null) {
                editListener.onEditClick(current);
            }
        });
    }

    public class GlossaryViewHolder extends RecyclerView.ViewHolder {
        public final ItemGlossaryEntryBinding binding;

        public GlossaryViewHolder(ItemGlossaryEntryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnDeleteClickListener {
        void onDeleteClick(GlossaryItem item);
    }

    public interface OnEditClickListener {
        void onEditClick(GlossaryItem item);
    }
}
