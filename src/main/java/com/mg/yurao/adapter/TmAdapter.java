/*
 * Shows translation-memory entries through a ListAdapter that diffs each submitted list with the
 * callback passed to the constructor; DIFF_CALLBACK is one ready-made choice. Each row binds the
 * texts, language pair, hit count, creation time and confirmation state through data binding. Taps
 * go to three optional listeners: the delete button, the edit button on unconfirmed entries, and
 * the row itself.
 */
package com.mg.yurao.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.translation.cache.ITranslationMemory.TmItem;
import com.mg.yurao.R;
import com.mg.yurao.databinding.ItemTmEntryBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class TmAdapter extends ListAdapter<TmItem, TmAdapter.TmViewHolder> {

    public OnDeleteClickListener deleteListener;

    /**
     * SimpleDateFormat is not thread-safe, so each thread gets its own instance, built with the
     * default locale on first use in that thread.
     */
    public static final ThreadLocal<SimpleDateFormat> dateFormatHolder =
            ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()));

    public TmAdapter(@NonNull DiffUtil.ItemCallback<TmItem> diffCallback) {
        super(diffCallback);
    }

    @NonNull
    @Override
    public TmViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemTmEntryBinding itemTmEntryBinding = (ItemTmEntryBinding) DataBindingUtil.inflate(inflater, R.layout.item_tm_entry, parent, false, null);
		return new TmViewHolder(itemTmEntryBinding);
	}

    @Override
    public void onBindViewHolder(@NonNull TmViewHolder holder, int position) {
        // getItem reads the list last applied by the differ, matching this position.
        final TmItem item = getItem(position);
		// The edit icon shows only for unconfirmed entries, and tvConfirmed shows only for
		// confirmed ones, so exactly one of the two is visible.
		boolean isManual = !item.isUserConfirmed;
        holder.binding.tvSourceText.setText(item.sourceText);
        holder.binding.tvTranslatedText.setText(item.translatedText);
        // Example: sourceLanguage en and targetLanguage fr display as en → fr.
        holder.binding.tvLanguagePair.setText(item.sourceLanguage + " → " + item.targetLanguage);
        // hitCount is passed as the format argument of the tm_hits string.
        holder.binding.tvHitCount.setText(holder.binding.getRoot().getContext().getString(R.string.tm_hits, item.hitCount));
        holder.binding.tvConfirmed.setVisibility(item.isUserConfirmed ? View.VISIBLE : View.GONE);
        holder.binding.btnConfirm.setVisibility(isManual ? View.VISIBLE : View.GONE);
        holder.binding.btnConfirm.setOnClickListener(v -> {
			if (editListener != null) {
				editListener.onEditClick(item);
			}
		});
		SimpleDateFormat sdf = dateFormatHolder.get();
		// A createdAt of zero or less counts as unset and clears the text, so a recycled row does
		// not keep an older date.
		if (sdf != null && item.createdAt > 0) {
			holder.binding.tvCreatedAt.setText(sdf.format(new Date(item.createdAt)));
		} else {
			holder.binding.tvCreatedAt.setText("");
		}
        // Click lambdas capture this bind's item and read the listener field at tap time, so
        // listeners set after binding still take effect.
        holder.binding.btnDelete.setOnClickListener(v -> {
            if (deleteListener != null) {
                deleteListener.onDeleteClick(item);
            }
        });
		holder.binding.getRoot().setOnClickListener(v -> {
			if (confirmListener != null) {
				confirmListener.onConfirmClick(item);
			}
		});
    }

    public static final DiffUtil.ItemCallback<TmItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<TmItem>() {
        @Override
        public boolean areContentsTheSame(@NonNull TmItem oldItem, @NonNull TmItem newItem) {
            // Contents match only when the id, both texts, the hit count and the confirmation flag
            // agree; the languages and createdAt are not compared.
            return oldItem.id == newItem.id
                    && Objects.equals(oldItem.sourceText, newItem.sourceText)
                    && Objects.equals(oldItem.translatedText, newItem.translatedText)
                    && oldItem.hitCount == newItem.hitCount
                    && oldItem.isUserConfirmed == newItem.isUserConfirmed;
        }

        @Override
        public boolean areItemsTheSame(@NonNull TmItem oldItem, @NonNull TmItem newItem) {
            // Identity is the id alone, so an edited entry with the same id is treated as a change
            // rather than a removal and an insertion.
            return oldItem.id == newItem.id;
        }
    };

    public interface OnDeleteClickListener {
        void onDeleteClick(TmItem item);
    }

	public interface OnEditClickListener {
        void onEditClick(TmItem item);
    }

    public interface OnConfirmClickListener {
        void onConfirmClick(TmItem item);
    }

    /**
     * Each setter replaces the previous listener; passing null silences that action.
     */
    public void setOnDeleteClickListener(OnDeleteClickListener listener) {
        this.deleteListener = listener;
    }

	public void setOnEditClickListener(OnEditClickListener listener) {
        this.editListener = listener;
    }
	public OnEditClickListener editListener;

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
		this.confirmListener = listener;
    }
    public OnConfirmClickListener confirmListener;

    /**
     * Inner class that holds the inflated binding, so onBindViewHolder reaches the views without
     * lookups.
     */
    public class TmViewHolder extends RecyclerView.ViewHolder {
        public final ItemTmEntryBinding binding;

        public TmViewHolder(ItemTmEntryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
