/*
 * Shows translation history entries in a RecyclerView, one row per entry with its index, an
 * optional time, the original and the translated text. Rows are bound from the shared entries
 * list, and the two icons of each row get click listeners that carry the holder and the bound
 * position back to the listener given at construction.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mg.yurao.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class SubtitleEntryAdapter extends RecyclerView.Adapter {
    /**
     * Kept by reference, not copied; a null list shows zero rows.
     */
    public final List<TranslationHistoryDetailFragment.HistoryEntry> entries;
    public final OnEntryActionListener listener;
    /**
     * Built once with the default locale at construction; a timestamp at 09:05:03 local time shows
     * as "09:05:03".
     */
    public final SimpleDateFormat timeFormat;

    public interface ItemMarker {
    }

    /**
     * What the row's two copy buttons do; the detail fragment copies the entry's text.
     */
    public interface OnEntryActionListener {
        void onCopyOriginal(TranslationHistoryDetailFragment.HistoryEntry item);

        void onCopyTranslated(TranslationHistoryDetailFragment.HistoryEntry item);
    }

    public final class EntryHolder extends RecyclerView.ViewHolder {
        public final ItemInfoBinding binding;
        // The click holders reach the entries and the listener through it.
        public final SubtitleEntryAdapter adapter = SubtitleEntryAdapter.this;

        public EntryHolder(ItemInfoBinding itemInfoBinding) {
            super(itemInfoBinding.root);
            this.binding = itemInfoBinding;
        }
    }

    /**
     * The caller keeps owning the list; after changing it, the adapter must be notified so rows
     * rebind with current positions.
     */
    public SubtitleEntryAdapter(ArrayList arrayList, OnEntryActionListener ownerCallback) {
        this.entries = arrayList;
        this.listener = ownerCallback;
        this.timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
    }

    @Override
    public final int getItemCount() {
        List<TranslationHistoryDetailFragment.HistoryEntry> list = this.entries;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        EntryHolder entryHolder = (EntryHolder) viewHolder;
        TranslationHistoryDetailFragment.HistoryEntry historyEntry = this.entries.get(i);
        ItemInfoBinding itemInfoBinding = entryHolder.binding;
        // The generic binding names map as: titleText holds the index, detailText the original,
        // extraText the translation.
        TextView indexText = itemInfoBinding.titleText;
        TextView translatedText = itemInfoBinding.extraText;
        TextView originalText = itemInfoBinding.detailText;
        indexText.setText(String.valueOf(historyEntry.index));
        // A timestamp of 0 or below is treated as absent, and the time row is hidden.
        if (historyEntry.timestamp > 0) {
            itemInfoBinding.subtitleText.setText(timeFormat.format(new Date(historyEntry.timestamp)));
            itemInfoBinding.subtitleText.setVisibility(View.VISIBLE);
        } else {
            itemInfoBinding.subtitleText.setVisibility(View.GONE);
        }
        // Null or empty text hides the view (GONE) instead of leaving a blank line.
        if (!TextUtils.isEmpty(historyEntry.original)) {
            originalText.setText(historyEntry.original);
            originalText.setVisibility(View.VISIBLE);
        } else {
            originalText.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(historyEntry.translated)) {
            translatedText.setText(historyEntry.translated);
            translatedText.setVisibility(View.VISIBLE);
        } else {
            translatedText.setVisibility(View.GONE);
        }
        // The listeners capture position i at bind time, so the list must not change without a
        // notify, or a click can act on the wrong entry.
        itemInfoBinding.iconView.setOnClickListener(new PageClickListener(entryHolder, i));
        itemInfoBinding.secondaryIconView.setOnClickListener(new SubtitleCopyClickListener(entryHolder, i));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every row uses the same layout; the view type is ignored, and attachToParent is false
        // because RecyclerView adds the view itself.
        return new EntryHolder((ItemInfoBinding) BindingHelper.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_subtitle_entry, viewGroup, false, null));
    }
}
