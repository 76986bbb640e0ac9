/*
 * Shows translation memory entries as rows in a RecyclerView. The ListAdapter base diffs submitted
 * lists with the callback given to the constructor. onCreateViewHolder inflates one item binding
 * per row, and onBindViewHolder fills it from a TmItem and wires confirm, delete and row clicks to
 * three optional listeners. The listeners are stored in fields through the setters and are read
 * only when a click happens.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.translation.cache.ITranslationMemory;
import com.mg.yurao.R;
import com.mg.yurao.databinding.ItemTmEntryBinding;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

final
public class TmEntryAdapter extends ListAdapter
{
    /**
     * Called with the item when its row itself is tapped.
     */
    public interface EditListener
    {
        void onEdit(ITranslationMemory.TmItem item);
    }

    /**
     * Called with the item whose delete button was clicked.
     */
    public interface DeleteListener
    {
        void onDelete(ITranslationMemory.TmItem item);
    }

    /**
     * Called with the item whose confirm button was clicked; that button is shown only for items
     * not yet user-confirmed.
     */
    public interface ConfirmListener
    {
        void onConfirm(ITranslationMemory.TmItem item);
    }

    /**
     * Holds the binding so onBindViewHolder reaches the row's views without looking them up again.
     */
    public final class TmEntryViewHolder extends RecyclerView.ViewHolder
    {
        public final ItemTmEntryBinding binding;

        public TmEntryViewHolder(ItemTmEntryBinding tmEntryBinding) {
            super(tmEntryBinding.getRoot());
            this.binding = tmEntryBinding;
        }
    }

    /**
     * SimpleDateFormat keeps mutable state and is not thread-safe, so each thread gets its own
     * instance, created on first get with the default locale.
     */
    public static final ThreadLocal<SimpleDateFormat> DATE_FORMAT;
    public static final DiffUtil.ItemCallback DIFF_CALLBACK;

    static {
        DATE_FORMAT = ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.getDefault()));
        DIFF_CALLBACK = new DiffUtil.ItemCallback() {

            // Contents match only when id, source text, translated text, hit count and confirmed
            // flag all agree, with two null texts counting as equal; languages and creation time
            // are not compared, so a change only there does not rebind the row.
            @Override
            public final boolean areContentsTheSame(Object o, Object o2) {
                ITranslationMemory.TmItem item = (ITranslationMemory.TmItem) o;
                ITranslationMemory.TmItem other = (ITranslationMemory.TmItem) o2;
                if (item.id == other.id) {
                    String s = item.sourceText;
                    if (s == null ? other.sourceText == null : s.equals(other.sourceText)) {
                        s = item.translatedText;
                        if ((s == null ? other.translatedText == null : s.equals(other.translatedText)) && item.hitCount == other.hitCount && item.isUserConfirmed == other.isUserConfirmed) {
                            return true;
                        }
                    }
                }
                return false;
            }

            // Two rows are the same entry when their ids match, which lets DiffUtil treat an edit
            // as a change rather than a removal plus an insertion.
            @Override
            public final boolean areItemsTheSame(Object o, Object o2) {
                ITranslationMemory.TmItem item = (ITranslationMemory.TmItem) o;
                return item.id == ((ITranslationMemory.TmItem) o2).id;
            }
        };
    }

    /**
     * Each listener may stay null; the click lambdas check for null, so a click with no listener
     * does nothing.
     */
    public DeleteListener deleteListener;
    public ConfirmListener confirmListener;
    public EditListener editListener;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Object object = this.getItem(position);
        TmEntryViewHolder tmEntryViewHolder = (TmEntryViewHolder) viewHolder;
        Object[] formatArgs = new Object[1];
        ITranslationMemory.TmItem item = (ITranslationMemory.TmItem) object;
        // The hit count fills the single placeholder of the tm_hits string resource.
        formatArgs[0] = item.hitCount;
        ItemTmEntryBinding tmEntryBinding = tmEntryViewHolder.binding;
        TextView sourceView = tmEntryBinding.tvSourceText;
        TextView dateView = tmEntryBinding.tvCreatedAt;
        ImageView imageView = tmEntryBinding.btnConfirm;
        String source = item.sourceText;
        long timestamp = item.createdAt;
        sourceView.setText((CharSequence)source);
        tmEntryBinding.tvTranslatedText.setText((CharSequence)item.translatedText);
        // For source en and target fr this shows "en → fr".
        tmEntryBinding.tvLanguagePair.setText((CharSequence)(item.sourceLanguage + " " + "\u2192" + " " + item.targetLanguage));
        tmEntryBinding.tvHitCount.setText((CharSequence)tmEntryBinding.getRoot().getContext().getString(R.string.tm_hits, formatArgs));
        boolean isLocal = item.isUserConfirmed;
        // Local items show the indicator and hide the confirm button, and other items do the
        // reverse.
        tmEntryBinding.tvConfirmed.setVisibility(isLocal ? View.VISIBLE : View.GONE);
        imageView.setVisibility(!isLocal ? View.VISIBLE : View.GONE);
        imageView.setOnClickListener(v -> {
            // Listener read at click time, so one set after binding still applies.
            if (confirmListener != null) confirmListener.onConfirm(item);
        });
        DateFormat dateFormat = DATE_FORMAT.get();
        // A zero or negative timestamp shows no date; the text is still set to empty so that a
        // recycled row does not keep an earlier item's date.
        if (dateFormat != null && timestamp > 0L) {
            dateView.setText((CharSequence)dateFormat.format(new Date(timestamp)));
        } else {
            dateView.setText((CharSequence)"");
        }
        // Click listeners are replaced on every bind, so a recycled row reports the item it
        // currently shows, not its previous one.
        tmEntryViewHolder.binding.btnDelete.setOnClickListener(v -> {
            if (deleteListener != null) deleteListener.onDelete(item);
        });
        tmEntryViewHolder.binding.getRoot().setOnClickListener(v -> {
            // A row tap opens the entry for editing.
            if (editListener != null) editListener.onEdit(item);
        });
    }

    /**
     * Passing null turns confirm clicks into no-ops.
     */
    public void setOnConfirmClickListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setOnDeleteClickListener(DeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setOnEditClickListener(EditListener editListener) {
        this.editListener = editListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        // unused static reads of the binding classes
        // The view is inflated without attaching it, because RecyclerView adds it to the parent
        // itself.
        ItemTmEntryBinding tmEntryBinding = ItemTmEntryBinding.inflate(layoutInflater, viewGroup, false);
        return new TmEntryViewHolder(tmEntryBinding);
    }

    /**
     * The given callback decides how submitted lists are diffed; DIFF_CALLBACK matches rows by id
     * and by their displayed fields.
     */
    public TmEntryAdapter(DiffUtil.ItemCallback callback) {
        super(callback);
    }
}
