package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.yurao.R;
import com.mg.yurao.databinding.ItemVoskLanguageBinding;
import com.mg.yurao.dialog.vosk.VoskLanguageItem;

import java.util.List;
import java.util.Objects;

/**
 * The speech model list of VoskModelDialog. Each row is a RequestKey (text = language code, mode =
 * name resource, timestamp = model size, enabled = selected, visible = installed) shown with the
 * Vosk language row layout. A tap selects the language; a long tap may offer a re-download.
 */
public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.ViewHolder> {

    public interface ClickListener {
        void onLanguageClick(RequestKey requestKey);
    }

    /** Returns true when the long tap was handled. */
    public interface LongClickListener {
        boolean onRequest(RequestKey requestKey);
    }

    public static final DiffUtil.ItemCallback<RequestKey> DIFF_CALLBACK = new DiffUtil.ItemCallback<RequestKey>() {
        @Override
        public boolean areItemsTheSame(@NonNull RequestKey oldItem, @NonNull RequestKey newItem) {
            // A row is one language.
            return Objects.equals(oldItem.text, newItem.text);
        }

        @Override
        public boolean areContentsTheSame(@NonNull RequestKey oldItem, @NonNull RequestKey newItem) {
            return oldItem.equals(newItem);
        }
    };

    // The dialog reads differ.currentList to rebuild the rows from the current ones.
    public final AsyncListDiffer<RequestKey> differ;
    public ClickListener itemClickListener;
    public LongClickListener itemLongClickListener;

    public LanguageAdapter(DiffUtil.ItemCallback<RequestKey> diffCallback) {
        this.differ = new AsyncListDiffer<>(this, diffCallback);
    }

    public void submitList(List<RequestKey> list) {
        differ.submitList(list);
    }

    public void setOnItemClickListener(ClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnItemLongClickListener(LongClickListener listener) {
        this.itemLongClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder((ItemVoskLanguageBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_vosk_language, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RequestKey key = differ.getCurrentList().get(position);
        holder.binding.setItem(new VoskLanguageItem(key.text, key.mode, key.timestamp, key.enabled, key.visible));
        // Applied now, so a recycled row does not briefly show its previous language.
        holder.binding.executePendingBindings();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemVoskLanguageBinding binding;

        public ViewHolder(@NonNull ItemVoskLanguageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The row is looked up at click time, so the listeners always get the current item.
            binding.getRoot().setOnClickListener(v -> {
                int position = getBindingAdapterPosition();
                if (itemClickListener != null && position != RecyclerView.NO_POSITION) {
                    itemClickListener.onLanguageClick(differ.getCurrentList().get(position));
                }
            });
            binding.getRoot().setOnLongClickListener(v -> {
                int position = getBindingAdapterPosition();
                return itemLongClickListener != null && position != RecyclerView.NO_POSITION
                        && itemLongClickListener.onRequest(differ.getCurrentList().get(position));
            });
        }
    }
}
