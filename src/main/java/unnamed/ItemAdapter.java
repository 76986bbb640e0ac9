package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.q;
import androidx.recyclerview.widget.x;

import com.mg.yurao.R$layout;

import java.util.Objects;

public final class ItemAdapter extends x {

    public ClickListener itemClickListener;
    public LongClickListener itemLongClickListener;
    /**
     * a compares whole items with equals; b compares only their text, and two null texts count as
     * equal. Both casts throw ClassCastException if the list holds anything but ListItem.
     */
    public static final q.e DIFF_CALLBACK = new q.e() {

        @Override
        public final boolean a(Object oldItem, Object newItem) {
            return ((ListItem) oldItem).equals((ListItem) newItem);
        }

        @Override
        public final boolean b(Object oldItem, Object newItem) {
            return Objects.equals(((ListItem) oldItem).text, ((ListItem) newItem).text);
        }
    };

    /**
     * The adapter uses the callback passed in here; DIFF_CALLBACK applies only when a caller
     * passes it.
     */
    public ItemAdapter(q.e diffCallback) {
        super(diffCallback);
    }

    @Override
    public final RecyclerView.e0 n(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        LanguageItemBinding2 binding = (LanguageItemBinding2) eq3.c(inflater, R$layout.item_vosk_language, parent, false, null);
        return new LanguageViewHolder(binding);
    }

    @Override
    public final void l(RecyclerView.e0 holder, int position) {
        LanguageViewHolder languageHolder = (LanguageViewHolder) holder;
        ListItem item = (ListItem) u(position);
        languageHolder.binding.setItem(item);
        languageHolder.binding.D();
    }

    public final class LanguageViewHolder extends RecyclerView.e0 {
        public final LanguageItemBinding2 binding;

        public LanguageViewHolder(LanguageItemBinding2 binding) {
            super(binding.d);
            this.binding = binding;

            // Listeners are attached once when the holder is created, not on each bind, so
            // rebinding never stacks handlers.
            binding.d.setOnClickListener(new ClickHandler4(1, this, ItemAdapter.this));
            binding.d.setOnLongClickListener(new LongClickHandler(this, ItemAdapter.this));
        }
    }

    /**
     * Both listener fields stay null until set, so handlers that use them must check for null.
     */
    public void setOnItemClickListener(ClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnItemLongClickListener(LongClickListener listener) {
        this.itemLongClickListener = listener;
    }

    public interface ClickListener {
        void onClick(ListItem item);
    }

    public interface LongClickListener {
        boolean onLongClick(ListItem item);
    }
}
