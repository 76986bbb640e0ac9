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

import com.mg.yurao.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * List adapter for translation memory items. The three listener fields stay null until their
 * setters are called.
 */
final
public class TmEntryAdapter extends ListAdapter
{
    public interface EditListener
    {
        void onEdit(TmMatcher.Item item);
    }

    public interface DeleteListener
    {
        void onDelete(TmMatcher.Item item);
    }

    public interface ConfirmListener
    {
        void onConfirm(TmMatcher.Item item);
    }

    public final class TmEntryViewHolder extends RecyclerView.ViewHolder
    {
        public final TmEntryBinding binding;

        public TmEntryViewHolder(TmEntryBinding tmEntryBinding) {
            super(tmEntryBinding.root);
            this.binding = tmEntryBinding;
        }
    }

    /**
     * SimpleDateFormat is not thread-safe, so each thread gets its own instance.
     */
    public static final ThreadLocal<SimpleDateFormat> DATE_FORMAT;
    public static final DiffUtil.ItemCallback DIFF_CALLBACK;

    static {
        DATE_FORMAT = ThreadLocal.withInitial(new DefaultValueSupplier(10));
        DIFF_CALLBACK = new DiffUtil.ItemCallback() {

            // Contents match only when id, source, target, hit count and local flag all match, and
            // two null texts count as equal. Timestamp and languages are not compared, so a change
            // to them alone does not rebind the row.
            @Override
            public final boolean areContentsTheSame(Object o, Object o2) {
                TmMatcher.Item item = (TmMatcher.Item) o;
                TmMatcher.Item other = (TmMatcher.Item) o2;
                if (item.id == other.id) {
                    String s = item.source;
                    if (s == null ? other.source == null : s.equals(other.source)) {
                        s = item.target;
                        if ((s == null ? other.target == null : s.equals(other.target)) && item.hitCount == other.hitCount && item.isLocal == other.isLocal) {
                            return true;
                        }
                    }
                }
                return false;
            }

            // Identity is the id alone, so an item whose text changes is treated as the same row.
            @Override
            public final boolean areItemsTheSame(Object o, Object o2) {
                TmMatcher.Item item = (TmMatcher.Item) o;
                return item.id == ((TmMatcher.Item) o2).id;
            }
        };
    }

    public DeleteListener deleteListener;
    public ConfirmListener confirmListener;
    public EditListener editListener;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Object object = this.getItem(position);
        TmEntryViewHolder tmEntryViewHolder = (TmEntryViewHolder) viewHolder;
        // The hit count fills the single placeholder of the tm_hits string.
        Object[] formatArgs = new Object[1];
        TmMatcher.Item item = (TmMatcher.Item) object;
        formatArgs[0] = item.hitCount;
        TmEntryBinding tmEntryBinding = tmEntryViewHolder.binding;
        TextView sourceView = tmEntryBinding.sourceText;
        TextView dateView = tmEntryBinding.dateText;
        ImageView imageView = tmEntryBinding.confirmButton;
        String source = item.source;
        long timestamp = item.timestamp;
        sourceView.setText((CharSequence)source);
        tmEntryBinding.targetText.setText((CharSequence)item.target);
        tmEntryBinding.languageText.setText((CharSequence)(item.fromLang + " " + "\u2192" + " " + item.toLang));
        tmEntryBinding.hitsText.setText((CharSequence)tmEntryBinding.root.getContext().getString(R.string.tm_hits, formatArgs));
        boolean isLocal = item.isLocal;
        // 0 is VISIBLE and 8 is GONE. Local items show the indicator and hide the confirm button,
        // and other items do the reverse.
        tmEntryBinding.localIndicator.setVisibility(isLocal ? 0 : 8);
        imageView.setVisibility(!isLocal ? 0 : 8);
        // Click listeners are set again on every bind, because a recycled holder must not keep the
        // previous item.
        imageView.setOnClickListener((View.OnClickListener)new ClickDispatcher4(tmEntryViewHolder, item, 1));
        DateFormat dateFormat = DATE_FORMAT.get();
        // A missing format or a timestamp of zero or less leaves the date blank. Setting the blank
        // also clears text left over from a recycled row.
        if (dateFormat != null && timestamp > 0L) {
            dateView.setText((CharSequence)dateFormat.format(new Date(timestamp)));
        } else {
            dateView.setText((CharSequence)"");
        }
        tmEntryViewHolder.binding.deleteButton.setOnClickListener((View.OnClickListener)new DeleteItemClickListener(tmEntryViewHolder, item));
        tmEntryViewHolder.binding.root.setOnClickListener((View.OnClickListener)new ItemClickListener(tmEntryViewHolder, item));
    }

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
        LayoutInflater layoutInflater = LayoutInflater.from((Context)viewGroup.getContext());
        // unused static reads of the binding classes
        int bindingId = TmEntryBinding.BINDING_ID;
        DataBinderMapperImpl mapper = BindingUtils.mapper;
        // The view is inflated without attaching it, because RecyclerView adds it to the parent
        // itself.
        TmEntryBinding tmEntryBinding = (TmEntryBinding) BindingUtils.inflate(layoutInflater, R.layout.item_tm_entry, viewGroup, false, null);
        return new TmEntryViewHolder(tmEntryBinding);
    }

    /**
     * The diff callback comes from the caller. Pass DIFF_CALLBACK to get comparison by id.
     */
    public TmEntryAdapter(DiffUtil.ItemCallback callback) {
        super(callback);
    }
}
