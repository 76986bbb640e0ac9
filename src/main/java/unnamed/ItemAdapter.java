/*
 * Shows a list of VoskLanguageItem values in a RecyclerView and binds each row through data
 * binding. onCreateViewHolder inflates item_vosk_language and wraps the binding in a
 * LanguageViewHolder. That holder's constructor attaches click and long-click handlers to the row
 * root, passing each handler the holder and this adapter. onBindViewHolder then pushes the item at
 * the given position into the binding. The two listener fields are set only through the setters.
 */
package unnamed;

import com.mg.yurao.dialog.vosk.VoskLanguageItem;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.yurao.R;

import java.util.Objects;

public final class ItemAdapter extends ListAdapter {

    public ClickListener itemClickListener;
    public LongClickListener itemLongClickListener;
    /**
     * areContentsTheSame compares whole items with equals; areItemsTheSame compares only their language code, and two null codes count as
     * equal. Both casts throw ClassCastException if the list holds anything but VoskLanguageItem.
     */
    public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {

        @Override
        public final boolean areContentsTheSame(Object oldItem, Object newItem) {
            return ((VoskLanguageItem) oldItem).equals((VoskLanguageItem) newItem);
        }

        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            return Objects.equals(((VoskLanguageItem) oldItem).code, ((VoskLanguageItem) newItem).code);
        }
    };

    /**
     * Any diff callback can be passed in. DIFF_CALLBACK is the one defined here for
     * VoskLanguageItem lists.
     */
    public ItemAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row view itself, so the view must
        // not be added to parent here.
        LanguageItemBinding2 binding = (LanguageItemBinding2) DataBindingUtil.inflate(inflater, R.layout.item_vosk_language, parent, false, null);
        return new LanguageViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LanguageViewHolder languageHolder = (LanguageViewHolder) holder;
        VoskLanguageItem item = (VoskLanguageItem) getItem(position);
        languageHolder.binding.setItem(item);
        // executePendingBindings applies the new item right away, so a recycled row does not
        // briefly show the previous item's values.
        languageHolder.binding.executePendingBindings();
    }

    public final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public final LanguageItemBinding2 binding;

        public LanguageViewHolder(LanguageItemBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Handlers are set once per holder, not on every bind, so they receive the holder and
            // the outer adapter rather than a particular item.
            binding.getRoot().setOnClickListener(new StarAndLanguageItemClickListener(1, this, ItemAdapter.this));
            binding.getRoot().setOnLongClickListener(new LongClickHandler(this, ItemAdapter.this));
        }
    }

    /**
     * Replaces any earlier listener, and a null argument is stored as given.
     */
    public void setOnItemClickListener(ClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnItemLongClickListener(LongClickListener listener) {
        this.itemLongClickListener = listener;
    }

    public interface ClickListener {
        void onClick(VoskLanguageItem item);
    }

    public interface LongClickListener {
        boolean onLongClick(VoskLanguageItem item);
    }
}
